/*
 * A three-column GridLayout that fills itself with equal square ImageViews loaded by Glide from a
 * list of URLs, showing at most nine.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ScreenTools;

import java.util.List;

/**
 * Up to nine pictures, three to a row.
 */
public class MyNineGridLayout extends GridLayout {
    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    /**
     * Shows the pictures at the first nine URLs in place of those shown before.
     */
    public void setUrlList(List<String> urlList) {
        // Existing images are removed first, so repeated calls replace the pictures instead of
        // adding to them.
        removeAllViews();
        // Each cell is size by size with margin on all four sides, so a full row is three sizes
        // plus six margins wide.
        int size = ScreenTools.instance(getContext()).dip2px(80);
        int margin = ScreenTools.instance(getContext()).dip2px(2);
        // The loop stops at the end of the list or at nine, whichever comes first. 12 URLs show
        // the first nine in three rows; 4 URLs show a row of three and a row of one; an empty list
        // leaves the grid empty.
        for (int i = 0; i < urlList.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            addView(image, params);
            Glide.with(getContext()).load(urlList.get(i)).into(image);
        }
    }
}
