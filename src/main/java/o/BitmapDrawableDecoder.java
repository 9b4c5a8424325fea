/*
 * Adapts a decoder that yields Bitmap resources so it yields BitmapDrawable resources instead.
 * handles defers entirely to the wrapped decoder. decode runs the wrapped decoder, then wraps any
 * Bitmap resource it returns in a BitmapDrawableResource built with the stored Resources.
 */
package o;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    private final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    private final Resources resources;

    /**
     * Resources is checked before the decoder, so when both are null the exception comes from the
     * first check; both checks throw the same message.
     */
    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        if (resources != null) {
            this.resources = resources;
            if (bitmapDecoder != null) {
                this.bitmapDecoder = bitmapDecoder;
                return;
            }
            throw new NullPointerException("Argument must not be null");
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final boolean handles(DataType data, Options options) throws IOException {
        return this.bitmapDecoder.handles(data, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType data, int width, int height, Options options) throws IOException {
        Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(data, width, height, options);
        // A null from the wrapped decoder is passed straight back as null rather than being
        // wrapped.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(this.resources, bitmapResource);
    }
}
