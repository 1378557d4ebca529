/*
 * Shows the user's fans in a paged RecyclerView under a header with the user's avatar and three
 * fan counts, and every getFansList answer fills both the header and the rows. loadFans serves the
 * paged list: onCreateView, pull-to-refresh and the count taps call it with refresh, and reaching
 * the bottom of the list asks for the next page. The fields type, page, loading and hasMore are
 * shared between these calls and their callbacks. search puts its matches into the same fans list,
 * and showFans switches between the list and the empty view after each change.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.myselft.fans.FansAdapter;
import com.by.yuquan.app.myselft.fans.v2.MyFanDetailActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的粉丝 (v3): the header (the user's avatar and the counts of all, direct and indirect fans,
 * from the server) and one list of the fans of the kind chosen by tapping a count (all at start),
 * a page at a time; pull to refresh reloads it. The search finds team fans by phone number in the
 * same list; an empty result shows the empty view. "我的邀请人" opens the referrer's detail.
 */
public class MyFansListFragment_v3 extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;//全部粉丝
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;//直推粉丝
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;//间推粉丝
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;

    /**
     * Final and handed to the adapter at creation, so it is cleared and refilled in place and
     * never reassigned.
     */
    private final ArrayList<HashMap> fans = new ArrayList<>();
    private FansAdapter adapter;
    /** The kind listed: "team" all, "self" direct, "indirect". */
    private String type = "team";
    /**
     * The next page to ask for: set back to 1 by a refresh, and set to the answered page plus one
     * on success.
     */
    private int page = 1;
    /**
     * True while a getFansList call is out; it blocks scroll-triggered loads but not refreshes.
     */
    private boolean loading;
    /**
     * Cleared when a page comes back empty and by a search, which stops the scroll listener from
     * asking for more.
     */
    private boolean hasMore = true;
    /** The referrer's id once the header is loaded; 0 when the user has none. */
    private Integer referrer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的粉丝");
        // The adapter gets the fans list here, before any data exists, and later changes reach it
        // through notifyDataSetChanged in showFans.
        adapter = new FansAdapter(getContext(), fans);
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        fans_listview.setAdapter(adapter);
        fans_listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list cannot move further down.
                // onScrolled can fire many times there, and the loading check in loadFans keeps
                // that to one request at a time.
                if (!recyclerView.canScrollVertically(1)) {
                    loadFans(false);
                }
            }
        });
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFans(true);
            }
        });
        // The first page of the default kind "team".
        loadFans(true);
        return mView;
    }

    /**
     * The first page of the kind (refresh), or its next page while there are more.
     */
    private void loadFans(boolean refresh) {
        // Next-page calls are dropped while one is running or after an empty page; a refresh
        // always goes through.
        if (!refresh && (loading || !hasMore)) {
            return;
        }
        if (refresh) {
            page = 1;
        }
        loading = true;
        // Captured so the callback decides whether to clear, and what the next page is, from the
        // page this call asked for rather than from page as it stands when the answer arrives.
        final int callPage = page;
        MySelfService.getInstance(getContext()).getFansList(type, callPage, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                loading = false;
                swiperefreshlayout.setRefreshing(false);
                // Every answer, on any page, also carries the header data, so the avatar and the
                // counts are rewritten with each page.
                HashMap data = (HashMap) obj.get("data");
                HashMap userInfo = (HashMap) data.get("userInfo");
                // Parsed from its text form. A value of 0 means no referrer, which the click
                // handler answers with a toast.
                referrer = Integer.valueOf(String.valueOf(userInfo.get("referrer")));
                Glide.with(MyFansListFragment_v3.this).load(String.valueOf(userInfo.get("avatar"))).fallback(R.mipmap.logo).error(R.mipmap.logo).into(userLogo);
                // team3Count fills the all-fans count, team1Count the direct count and team2Count
                // the indirect count.
                myfans_all.setText(String.valueOf(data.get("team3Count")));
                myfans_zhitui.setText(String.valueOf(data.get("team1Count")));
                myfans_jiantui.setText(String.valueOf(data.get("team2Count")));
                ArrayList list = (ArrayList) data.get("list");
                // An empty page ends paging. With rows on page 2, page becomes 3 and hasMore stays
                // true; an empty page 3 then sets it false until a later answer brings rows.
                hasMore = !list.isEmpty();
                // Page 1 replaces the rows; later pages append to them.
                if (callPage == 1) {
                    fans.clear();
                }
                page = callPage + 1;
                fans.addAll(list);
                // The text only shows when fans ends up empty.
                showFans("暂无粉丝");
            }

            @Override
            public void fail(HashMap obj) {
                loading = false;
                swiperefreshlayout.setRefreshing(false);
            }
        }, this));
    }

    /**
     * The list, or the empty view with text when the list is empty.
     */
    private void showFans(String text) {
        // The empty view and the list are never shown together; which one is visible depends only
        // on whether fans is empty.
        adapter.notifyDataSetChanged();
        tvNodataTxt.setText(text);
        nodataLayout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
        fans_listview.setVisibility(fans.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Looks up fans by the typed phone number and puts the matches in place of the list. Blank
     * input stops with a toast and sends no request.
     */
    private void search() {
        String mobile = search_value_edt.getText().toString().trim();
        if (mobile.isEmpty()) {
            ToastUtils.showCenter(getContext(), "请输入手机号");
            return;
        }
        MySelfService.getInstance(getContext()).searchFans(mobile, 0, 0, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // Stops scroll paging over the search result; a refresh or a count tap goes back
                // to the paged list.
                hasMore = false;
                fans.clear();
                // The matches replace the list whole, and no header fields are touched.
                fans.addAll((ArrayList) ((HashMap) obj.get("data")).get("list"));
                showFans("没有找到该粉丝");
            }

            @Override
            public void fail(HashMap obj) {
                ToastUtils.showCenter(getContext(), String.valueOf(obj.get("msg")));
            }
        }, this));
    }

    /**
     * The three count taps set type and reload from page 1, so switching kinds always starts from
     * the first page.
     */
    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
                type = "team";
                loadFans(true);
                break;
            case R.id.zhishu_fans_layout:
                type = "self";
                loadFans(true);
                break;
            case R.id.jiantui_fans_layout:
                type = "indirect";
                loadFans(true);
                break;
            case R.id.seach_fans_btn:
                search();
                break;
            case R.id.look_myreferrer_layout:
                // referrer stays null until the first fans answer arrives, so earlier taps do
                // nothing. The tap goes on only when ClickUtils.isFastClick() returns true.
                if (referrer == null || !ClickUtils.isFastClick()) {
                    return;
                }
                // 0 is the server's mark for no referrer.
                if (referrer == 0) {
                    ToastUtils.showCenter(getContext(), "无邀请人");
                    return;
                }
                Intent intent = new Intent(getContext(), MyFanDetailActivity.class);
                intent.putExtra("uid", referrer.intValue());
                startActivity(intent);
                break;
        }
    }
}
