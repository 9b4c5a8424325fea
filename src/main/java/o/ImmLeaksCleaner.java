/*
 * Glide bitmap transformation that crops images to a circle with TransformationUtils.circleCrop.
 * All instances are equal to one another and share one hash code and one set of cache-key bytes.
 * Glide's caches therefore treat results from any instance as the same transformation.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class ImmLeaksCleaner extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    private static final byte[] ID_BYTES;

    @Override
    protected final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.circleCrop(bitmapPool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ImmLeaksCleaner;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }

    static {
        // The key bytes come from a fixed string encoded with the CHARSET constant from Glide's
        // Key interface.
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CHARSET);
    }
}
