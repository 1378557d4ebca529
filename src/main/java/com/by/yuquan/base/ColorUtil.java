package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    /**
     * The colour written as "#RRGGBB" or "#AARRGGBB".
     */
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
