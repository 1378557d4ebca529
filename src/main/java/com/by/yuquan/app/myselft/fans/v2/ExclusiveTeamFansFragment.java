/*
 * Shows one tab of fans in a RecyclerView built in code, loading pages from
 * MySelfService.getFansList one at a time. The page counter, the loading flag and the hasMore flag
 * live on the fragment. A rebuilt view therefore keeps the fans already loaded and does not
 * restart at page 1. Each successful page is posted on EventBus as a Message carrying the answer's
 * data.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.fans.FansAdapter;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * A tab of MyFansListFragment: the user's fans of the kind in the argument "tab" ("self" the
 * direct fans, "team" the whole team), a page at a time, the next page when the list is scrolled
 * to its end. Each load posts its counts (84 self, 85 team); the first load of the two tabs also
 * posts the header (70), while the parent's isFansFirst is still true.
 */
public class ExclusiveTeamFansFragment extends BaseFragment {
    private final ArrayList<HashMap> fans = new ArrayList<>();
    private FansAdapter adapter;
    private String tab;
    /**
     * The next page to ask for; it starts at 1 and goes up by one after each successful load.
     */
    private int page = 1;
    /**
     * True while a request is out, so repeated scroll events at the end send only one request.
     */
    private boolean loading;
    /**
     * Turns false once the server returns an empty list; after that no more pages are asked for.
     */
    private boolean hasMore = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tab = getArguments().getString("tab");
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FansAdapter(getContext(), fans);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false when the list cannot move further down, that is,
                // when its end is on screen.
                if (!recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        mView = list;
        // Only a fragment whose first page has not yet loaded starts a load here; later views
        // reuse the fans already fetched.
        if (page == 1) {
            loadPage();
        }
        return mView;
    }

    private void loadPage() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        MySelfService.getInstance(getContext()).getFansList(tab, page, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                loading = false;
                HashMap data = (HashMap) obj.get("data");
                ArrayList list = (ArrayList) data.get("list");
                // An empty page ends paging, and a non-empty one is appended as the counter moves
                // on. E.g. pages 1 and 2 with items, then an empty page 3, leave page at 4 and
                // hasMore false.
                hasMore = !list.isEmpty();
                page++;
                fans.addAll(list);
                adapter.notifyDataSetChanged();
                // isFansFirst is shared by both tabs through the parent, so whichever tab loads
                // first posts 70 and clears the flag for the other.
                if (getParentFragment() instanceof MyFansListFragment && ((MyFansListFragment) getParentFragment()).isFansFirst) {
                    ((MyFansListFragment) getParentFragment()).isFansFirst = false;
                    post(70, data);
                }
                post("self".equals(tab) ? 84 : 85, data);
            }

            @Override
            public void fail(HashMap obj) {
                // Only the flag is reset and page is unchanged, so the next scroll to the end asks
                // for the same page again.
                loading = false;
            }
        }, this));
    }

    private void post(int what, HashMap data) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = data;
        EventBus.getDefault().post(msg);
    }
}
