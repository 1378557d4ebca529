/*
 * Shows product search results for one keyword across four platforms in two pagers. One ViewPager
 * holds result pages under tablayout, and one NoPreloadViewPager holds coupon pages under
 * tkq_tablayout. onCreateView takes the keyword from the arguments, fills both page lists once
 * through page(), and hands them with TITLES to two ViewPagerAdapters. Index i in either list is
 * the platform of TYPES[i] shown under TITLES.get(i). A search click sends the trimmed keyword to
 * every page of both lists.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.app.shopinfo.ShareActivityV3_2;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The product search by platform: a results page (HomeSearchFragment) per platform in tablayout,
 * and the same platforms' products with a coupon in tkq_tablayout, whose pages are made only when
 * shown. The search box searches every page; the products share with ShareActivityV3_2.
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    /**
     * Tab titles in the same order as TYPES; both adapters take this list, so the two pagers show
     * the same tabs in the same order.
     */
    private static final ArrayList<String> TITLES = new ArrayList<>(Arrays.asList("淘宝", "天猫", "京东", "拼多多"));
    /**
     * The type given to each page; pages.get(i) and tkqPages.get(i) both carry TYPES[i], which
     * onSearchClick relies on when it walks both lists by this array's length.
     */
    private static final int[] TYPES = {11, 12, 21, 31};

    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.search_quxiao_btn)
    LinearLayout search_quxiao_btn;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.search_content)
    LinearLayout search_content;
    @BindView(R.id.title_left)
    TextView title_left;
    @BindView(R.id.search_submit_text)
    TextView search_submit_text;
    @BindView(R.id.title_center)
    TextView title_center;
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.search_layout)
    RelativeLayout search_layout;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tkq_tablayout)
    SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager_serach;
    @BindView(R.id.tkq_viewpager)
    NoPreloadViewPager tkq_viewpager;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;
    @BindView(R.id.right_search_img)
    ImageView right_search_img;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.top_bg_layout)
    View top_bg_layout;

    /**
     * Filled once in onCreateView and never cleared, so after the first view is made each list
     * holds TYPES.length pages.
     */
    final ArrayList<HomeSearchFragment> pages = new ArrayList<>();
    final ArrayList<HomeSearchFragment> tkqPages = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // The fragment must be given arguments; a missing "keyword" gives an empty search box and
        // pages built with an empty keyword.
        String keyword = getArguments().getString("keyword", "");
        search_edit.setText(keyword);
        // each page pulls to refresh itself
        swiperefreshlayout.setEnabled(false);
        // Only the first onCreateView builds pages; later views reuse the same page objects with
        // new adapters, so a page keeps its state when this fragment's view is rebuilt.
        if (pages.isEmpty()) {
            for (int type : TYPES) {
                pages.add(page(keyword, type, false));
                tkqPages.add(page(keyword, type, true));
            }
        }
        // Both adapters use the child fragment manager, since the pages are fragments nested in
        // this one.
        viewPager_serach.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), pages, TITLES));
        tablayout.setViewPager(viewPager_serach);
        tkq_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), tkqPages, TITLES));
        tkq_tablayout.setViewPager(tkq_viewpager);
        return mView;
    }

    /**
     * Builds one page's arguments: the keyword, the platform type, whether it is the coupon
     * variant, and the share activity's class name as a string.
     */
    private static HomeSearchFragment page(String keyword, int type, boolean coupon) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putInt("type", type);
        args.putBoolean("coupon", coupon);
        args.putString("share", ShareActivityV3_2.class.getName());
        HomeSearchFragment page = new HomeSearchFragment();
        page.setArguments(args);
        return page;
    }

    @OnClick(R.id.titleBar_back)
    void back() {
        getActivity().finish();
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    void onSearchClick() {
        // Trimmed, so a box holding only spaces counts as empty and shows the prompt instead of
        // searching.
        String keyword = search_edit.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtils.showCenter(getContext(), "请输入搜索内容");
            return;
        }
        // Both lists are indexed by the same i; e.g. i = 2 updates the third result page and the
        // third coupon page, both built with TYPES[2] = 21.
        for (int i = 0; i < TYPES.length; i++) {
            pages.get(i).search(keyword);
            tkqPages.get(i).search(keyword);
        }
    }
}
