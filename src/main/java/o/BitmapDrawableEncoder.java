/*
 * Writes a BitmapDrawable resource to a file by reusing a Bitmap encoder. The encode strategy is
 * whatever the wrapped encoder reports. encode takes the drawable's bitmap, ties it to the bitmap
 * pool as a BitmapResource and delegates the write.
 */
package o;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

/**
 * The raw ResourceEncoder type makes encode take Object, so a value that is not a Resource holding
 * a BitmapDrawable fails with ClassCastException at the cast.
 */
public final class BitmapDrawableEncoder implements ResourceEncoder {
    private final BitmapPool bitmapPool;
    private final ResourceEncoder<Bitmap> encoder;

    /**
     * Unlike the decoder, neither argument is null-checked here; a null shows up only when a
     * method is called.
     */
    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return this.encoder.getEncodeStrategy(options);
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        // Wraps the drawable's bitmap so the bitmap encoder can write it.
        return this.encoder.encode(new BitmapResource(((BitmapDrawable) ((Resource) obj).get()).getBitmap(), this.bitmapPool), file, options);
    }
}
