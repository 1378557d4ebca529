/*
 * Runs a fans search screen: a phone-number box, a sort bar fragment and a list driven by
 * FansAdapter over the fans field. onCreate adds the sort bar, then asks the server for its sort
 * and level names. The search button and every sort-bar choice call search(). search() sends the
 * number with the last chosen sortType and sortValue and replaces the whole list with the answer.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.myselft.fans.FansAdapter;
import com.by.yuquan.app.myselft.fans.v3.SearchFansViewFragment;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Searches the user's team by phone number: the search box, SearchFansViewFragment's sort bar
 * (its popups filled with the server's orders and user levels) and the fans found; a choice in
 * the sort bar runs the search again with it.
 */
public class SearchFansActivity extends BaseActivity implements SearchFansViewFragment.OnsortClickLister {
    private final ArrayList<HashMap> fans = new ArrayList<>();
    private FansAdapter adapter;
    private EditText searchEdit;
    private SearchFansViewFragment sortFragment;
    /**
     * Zero until the sort bar reports a choice, so earlier searches go out with 0 and 0.
     */
    private int sortType;
    private int sortValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fans);
        setTitleName("搜索粉丝");
        searchEdit = findViewById(R.id.search_edit);
        // The activity is the button's click listener; onClick routes the search button to
        // search().
        findViewById(R.id.search_btn).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.fans_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansAdapter(this, fans);
        list.setAdapter(adapter);
        sortFragment = new SearchFansViewFragment();
        sortFragment.setOnsortClickLister(this);
        // commitNow adds the fragment at once, so it is attached before the sorts request can
        // answer and call its setters.
        getSupportFragmentManager().beginTransaction().add(R.id.sort_container, sortFragment).commitNow();
        MySelfService.getInstance(this).getFansSorts(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                HashMap data = (HashMap) obj.get("data");
                // Both popups are filled from the same answer: sorts for the order and levels for
                // the user level.
                sortFragment.setSortAll(toModels((ArrayList) data.get("sorts")));
                sortFragment.setSortLevels(toModels((ArrayList) data.get("levels")));
            }

            @Override
            public void fail(HashMap obj) {

            }
        }, this));
    }

    /**
     * The names as popup choices, the first one checked.
     */
    private static LinkedList<SortModel> toModels(ArrayList names) {
        // Only the first name is checked, because models is empty only at that point; e.g. ["a",
        // "b"] gives a checked and b unchecked, and an empty list gives no choices.
        LinkedList<SortModel> models = new LinkedList<>();
        for (Object name : names) {
            models.add(new SortModel(String.valueOf(name), models.isEmpty()));
        }
        return models;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_btn) {
            search();
        }
    }

    @Override
    public void onclick(int sortType, int sortValue) {
        // Stored before searching, so later searches from the button keep this sort as well.
        this.sortType = sortType;
        this.sortValue = sortValue;
        search();
    }

    private void search() {
        String mobile = searchEdit.getText().toString().trim();
        // The text is trimmed, so a box holding only spaces counts as empty and no request is
        // sent.
        if (mobile.isEmpty()) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        MySelfService.getInstance(this).searchFans(mobile, sortType, sortValue, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // Each answer replaces the list rather than adding to it, since one search gives
                // one result set.
                fans.clear();
                fans.addAll((ArrayList) ((HashMap) obj.get("data")).get("list"));
                adapter.notifyDataSetChanged();
                // An empty answer still clears the list before the not-found toast.
                if (fans.isEmpty()) {
                    ToastUtils.showCenter(SearchFansActivity.this, "没有找到该粉丝");
                }
            }

            @Override
            public void fail(HashMap obj) {
                ToastUtils.showCenter(SearchFansActivity.this, String.valueOf(obj.get("msg")));
            }
        }, this));
    }
}
