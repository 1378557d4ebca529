/*
 * Wraps the given adapter so that instantiateItem makes a real page only at the current position
 * and returns a shared placeholder object for every other one. Each callback that receives an item
 * skips or rejects the placeholder, so the wrapped adapter never sees it. When a page is selected,
 * a posted notifyDataSetChanged makes the pager ask getItemPosition again; placeholders answer
 * POSITION_NONE and are dropped and re-instantiated, and the newly current position then gets its
 * real page.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A ViewPager that makes a page only when it is shown: the pages beside the shown one, which a
 * ViewPager makes in advance, stay empty until they are selected.
 */
public class NoPreloadViewPager extends ViewPager {
    /** Stands for a page not made yet. */
    private static final Object NOT_LOADED = new Object();

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // after the pager has settled on the page: asks again for the pages not made yet
                post(new Runnable() {
                    @Override
                    public void run() {
                        // getAdapter returns the wrapper; it can be null by the time the post runs
                        // if setAdapter(null) came in between.
                        if (getAdapter() != null) {
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void setAdapter(final PagerAdapter pages) {
        // A null adapter is passed straight through; any other is wrapped, and getAdapter then
        // returns the wrapper, not pages.
        super.setAdapter(pages == null ? null : new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.getCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.getPageTitle(position);
            }

            @Override
            public void startUpdate(ViewGroup container) {
                pages.startUpdate(container);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages already made stay as they are until the pager destroys them; only new
                // slots away from the current item get the placeholder.
                return position == getCurrentItem() ? pages.instantiateItem(container, position) : NOT_LOADED;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (object != NOT_LOADED) {
                    pages.destroyItem(container, position, object);
                }
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                if (object != NOT_LOADED) {
                    pages.setPrimaryItem(container, position, object);
                }
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                pages.finishUpdate(container);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // No child view ever belongs to a placeholder, so the pager shows nothing in that
                // slot.
                return object != NOT_LOADED && pages.isViewFromObject(view, object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager destroy the placeholder and call instantiateItem
                // for that position again.
                return object == NOT_LOADED ? POSITION_NONE : pages.getItemPosition(object);
            }

            @Override
            public Parcelable saveState() {
                return pages.saveState();
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                pages.restoreState(state, loader);
            }
        });
    }
}
