/*
 * Decodes animated images into Glide drawable resources through the platform ImageDecoder, with
 * one entry point for ByteBuffer input and one for InputStream input. Each entry point's handles
 * check asks the shared header parsers for the image type and accepts only ANIMATED_WEBP. Its
 * decode builds an ImageDecoder source and passes it, with the requested size and options, to the
 * shared static decodeDrawable, which wraps the result. The outer instance only carries the parser
 * list and array pool, which both entry points read through their owner field.
 */
package o;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedImageDecoder {
    final ArrayPool arrayPool;
    final List<ImageHeaderParser> parsers;

    /**
     * Resource handed back to Glide; recycle stops the animation and drops its callbacks instead
     * of freeing pixel memory.
     */
    static final class AnimatedDrawableResource implements Resource<Drawable> {
        private final AnimatedImageDrawable drawable;

        AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override // common.DecodedResource
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override // common.DecodedResource
        public final int getSize() {
            // Size estimate is intrinsic width times height times bytes per ARGB_8888 pixel,
            // doubled by the shift; for a 100x100 drawable at 4 bytes per pixel this is 40000 << 1
            // = 80000.
            return (this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapSizeHelper.getBytesPerPixel(Bitmap.Config.ARGB_8888)) << 1;
        }

        @Override // common.DecodedResource
        public final void recycle() {
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override // common.DecodedResource
        public final Drawable get() {
            return this.drawable;
        }
    }

    public AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    static Resource<Drawable> decodeDrawable(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // The header listener applies the target width, height and options once the image header
        // has been read.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // Any other drawable type, such as a still image, is rejected with IOException, so this
        // path never returns a plain drawable.
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: ".concat(String.valueOf(drawable)));
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        private final AnimatedImageDecoder owner;

        public ByteBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.owner = animatedImageDecoder;
        }

        @Override // common.ImageSourceDecoder
        public final Resource<Drawable> decode(ByteBuffer byteBuffer, int width, int height, Options options) throws IOException {
            return AnimatedImageDecoder.decodeDrawable(ImageDecoder.createSource(byteBuffer), width, height, options);
        }

        @Override // common.ImageSourceDecoder
        public final boolean handles(ByteBuffer byteBuffer, Options options) throws IOException {
            AnimatedImageDecoder animatedImageDecoder = this.owner;
            // A null buffer is treated as UNKNOWN instead of being passed to the parsers, so
            // handles returns false for it.
            if ((byteBuffer == null ? ImageHeaderParser.ImageType.UNKNOWN : ImageHeaderParserUtils.getType(animatedImageDecoder.parsers, byteBuffer)) == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                return true;
            }
            return false;
        }
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        private final AnimatedImageDecoder owner;

        public StreamDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.owner = animatedImageDecoder;
        }

        @Override // common.ImageSourceDecoder
        public final Resource<Drawable> decode(InputStream inputStream, int width, int height, Options options) throws IOException {
            // The whole stream is first read into a ByteBuffer and the decoder source is built
            // from that buffer.
            return AnimatedImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBufferUtil.fromStream(inputStream)), width, height, options);
        }

        @Override // common.ImageSourceDecoder
        public final boolean handles(InputStream inputStream, Options options) throws IOException {
            AnimatedImageDecoder animatedImageDecoder = this.owner;
            // The stream form of getType borrows temporary arrays from the pool while reading the
            // header; unlike the buffer version, it has no null guard.
            if (ImageHeaderParserUtils.getType(animatedImageDecoder.parsers, inputStream, animatedImageDecoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                return true;
            }
            return false;
        }
    }
}
