package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ScreenTools;

/**
 * The app's theme colour on views.
 */
public class Theme {
    /**
     * Gives view a background of the theme colour with corners of radius dp.
     */
    public static void setThemeColor(View view, int radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        background.setCornerRadius(ScreenTools.instance(view.getContext()).dip2px(radius));
        view.setBackground(background);
    }
}
