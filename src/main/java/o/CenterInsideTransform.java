/*
 * Glide bitmap transformation that delegates to TransformationUtils.centerInside with the
 * requested width and height. Every instance equals every other and hashes to one constant, and
 * the disk cache key is one fixed byte string encoded with the inherited CHARSET, so Glide treats
 * all instances as one transformation.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterInsideTransform extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    @Override
    protected final Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapstore, Bitmap bitmap, int i, int j) {
        return com.bumptech.glide.load.resource.bitmap.TransformationUtils.centerInside(bitmapstore, bitmap, i, j);
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof CenterInsideTransform)
            return true;
        else
            return false;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messagedigest) {
        messagedigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }

    private static final byte ID_BYTES[] = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CHARSET);

}
