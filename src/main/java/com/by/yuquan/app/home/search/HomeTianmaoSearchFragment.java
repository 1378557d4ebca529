/*
 * A HomeSearchFragment on its own layout whose onCreate sets type 12 and the ShareActivity_2 share
 * target.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShareActivity_2;

/**
 * The product search of Tmall (type 12) only, in its own layout; its products share with
 * ShareActivity_2.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.titleBarLayout)
    AppBarLayout titleBarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.hometianmaosearchfragment_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate returns, so these values replace anything the parent's onCreate
        // stored in type and share.
        type = 12;
        share = ShareActivity_2.class.getName();
    }
}
