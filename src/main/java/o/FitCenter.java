/*
 * Glide bitmap transformation that scales images with TransformationUtils.fitCenter; all instances
 * are interchangeable, so equality, hash and cache key depend only on the class.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenter extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CHARSET);

    public final boolean equals(Object obj) {
        return obj instanceof FitCenter;
    }

    public final int hashCode() {
        return 1572326941;
    }

    /**
     * Feeding the fixed ID bytes keeps disk cache keys identical for every FitCenter instance.
     */
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    protected final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap, int width, int height) {
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.fitCenter(pool, bitmap, width, height);
    }
}
