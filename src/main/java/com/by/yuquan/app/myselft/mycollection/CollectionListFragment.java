/*
 * One page of the collections screen: a RecyclerView built in code that lists the user's items of
 * one kind, with kind passed to the server as given ("collection" or "footprint" from the
 * subclasses). The adapter is made in the constructor with the caller's selection listener, and
 * loadData fills it when the view is created and again after each delete. delItems sends the ids
 * of the adapter's selected items as one comma-separated string. On success it reloads and posts,
 * on EventBus, a Message whose what is this page's number.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * A page of MyCollectionMainFragment: the user's products of one kind from the server. delItems()
 * deletes the checked ones on the server, reloads, and posts the page's message (which ends edit
 * mode). The adapter exists from construction, as the parent uses it before the page is shown.
 */
public class CollectionListFragment extends BaseFragment {
    public CollectionAdapter adapter;
    /**
     * Sent unchanged to both getCollectionList and delCollection.
     */
    private final String kind;
    /**
     * The what of the Message posted after a successful delete, so receivers can tell which page
     * it came from.
     */
    private final int deletedMessage;

    CollectionListFragment(String kind, int deletedMessage, CollectionAdapter.OnSelectedLister lister) {
        this.kind = kind;
        this.deletedMessage = deletedMessage;
        adapter = new CollectionAdapter(lister);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The page is only the list; no layout file is inflated.
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        mView = list;
        loadData();
        return mView;
    }

    private void loadData() {
        MySelfService.getInstance(getContext()).getCollectionList(kind, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // The answer's data.list goes straight to the adapter. A failure toasts the
                // server's msg and leaves the shown rows as they were.
                adapter.setData((ArrayList) ((HashMap) obj.get("data")).get("list"));
            }

            @Override
            public void fail(HashMap obj) {
                ToastUtils.showCenter(getContext(), String.valueOf(obj.get("msg")));
            }
        }, this));
    }

    public void delItems() {
        // No request is sent when nothing is checked.
        if (adapter.getSelected().isEmpty()) {
            ToastUtils.showCenter(getContext(), "请选择要删除的商品");
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (HashMap item : adapter.getSelected()) {
            // Joins the ids with commas and no leading one: ids 5, 9 and 12 give "5,9,12".
            ids.append(ids.length() > 0 ? "," : "").append(item.get("id"));
        }
        MySelfService.getInstance(getContext()).delCollection(kind, ids.toString(), new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // The reload and the post both wait for the server's confirmation; a failed delete
                // only shows a toast.
                loadData();
                Message msg = new Message();
                msg.what = deletedMessage;
                EventBus.getDefault().post(msg);
            }

            @Override
            public void fail(HashMap obj) {
                ToastUtils.showCenter(getContext(), String.valueOf(obj.get("msg")));
            }
        }, this));
    }
}
