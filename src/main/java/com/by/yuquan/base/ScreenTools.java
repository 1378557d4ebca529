package com.by.yuquan.base;

import android.content.Context;

/**
 * Sizes on this device's screen.
 */
public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    /**
     * dip density-independent pixels in pixels, rounded.
     */
    public int dip2px(float dip) {
        return (int) (dip * density + 0.5f);
    }
}
