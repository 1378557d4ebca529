/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, taking each page's
 * title from a second list at the same index.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * A ViewPager's pages: one fragment each, titled by the title at the same place.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept by reference, not copied. titles needs at least as many entries as
     * fragments, because getPageTitle indexes it by page position.
     */
    private final ArrayList<? extends Fragment> fragments;
    private final ArrayList<String> titles;

    public ViewPagerAdapter(FragmentManager fm, Context context, ArrayList<? extends Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, and
        // then keeps the returned instance.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
