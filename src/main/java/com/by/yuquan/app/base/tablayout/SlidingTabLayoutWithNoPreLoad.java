package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip of a NoPreloadViewPager: a page is made when its title is tapped.
 */
public class SlidingTabLayoutWithNoPreLoad extends SlidingTabLayout {
    public SlidingTabLayoutWithNoPreLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
