/*
 * A Glide transformation that center-crops a bitmap to the requested size and then rounds its
 * corners, drawing both steps through Glide's bitmap pool. equals, hashCode and the disk cache key
 * all depend on radius, so Glide caches the results separately for each radius.
 */
package com.by.yuquan.app.base;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation: crops the picture to fill the view, then rounds its corners (radius in
 * pixels).
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.by.yuquan.app.base.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the final output edges. For example, a
        // 400x300 source with a 100x100 target is scaled and cropped to 100x100 before the radius
        // is applied.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, which keeps hashCode consistent with equals.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is ID followed by the radius digits, so transforms with different radii do not
        // share a disk-cache entry.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
