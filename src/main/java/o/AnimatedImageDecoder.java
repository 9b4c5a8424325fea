package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated WebP into drawables with the platform ImageDecoder. The header parsers and the
 * buffer pool are used only for the type checks.
 */
public final class AnimatedImageDecoder {
    final BufferPool arrayPool;
    final List<ImageHeaderParser> parsers;

    /**
     * Wraps a decoded animated drawable as a resource, with the size estimate and recycling steps
     * that suit a running animation.
     */
    static final class AnimatedDrawableResource implements DecodedResource<Drawable> {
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
            // Counts two ARGB_8888 frames. At 4 bytes per pixel, a 100x50 image gives 100*50*4 =
            // 20000, shifted left once to 40000.
            return (this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapSizeHelper.getBytesPerPixel(Bitmap.Config.ARGB_8888)) << 1;
        }

        @Override // common.DecodedResource
        public final void recycle() {
            // Stops playback and drops the animation callbacks so the released drawable keeps no
            // listeners.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override // common.DecodedResource
        public final Drawable get() {
            return this.drawable;
        }
    }

    public AnimatedImageDecoder(List<ImageHeaderParser> parsers, BufferPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    static DecodedResource<Drawable> decodeDrawable(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        // Throws IOException when the platform returns anything other than an
        // AnimatedImageDrawable, such as a static image.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: ".concat(String.valueOf(drawable)));
    }

    public static final class ByteBufferDecoder implements ImageSourceDecoder<ByteBuffer> {
        private final AnimatedImageDecoder owner;

        public ByteBufferDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.owner = animatedImageDecoder;
        }

        @Override // common.ImageSourceDecoder
        public final DecodedResource<Drawable> decode(ByteBuffer byteBuffer, int width, int height, DecodeOptions options) throws IOException {
            return AnimatedImageDecoder.decodeDrawable(ImageDecoder.createSource(byteBuffer), width, height, options);
        }

        @Override // common.ImageSourceDecoder
        public final boolean handles(ByteBuffer byteBuffer, DecodeOptions options) throws IOException {
            AnimatedImageDecoder animatedImageDecoder = this.owner;
            // A null buffer counts as UNKNOWN and is rejected. Only ANIMATED_WEBP is accepted.
            if ((byteBuffer == null ? ImageHeaderParser.ImageType.UNKNOWN : HeaderParserUtils.getTypeFromReader(animatedImageDecoder.parsers, new ByteBufferTypeReader(byteBuffer))) == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                return true;
            }
            return false;
        }
    }

    public static final class StreamDecoder implements ImageSourceDecoder<InputStream> {
        private final AnimatedImageDecoder owner;

        public StreamDecoder(AnimatedImageDecoder animatedImageDecoder) {
            this.owner = animatedImageDecoder;
        }

        @Override // common.ImageSourceDecoder
        public final DecodedResource<Drawable> decode(InputStream inputStream, int width, int height, DecodeOptions options) throws IOException {
            // The whole stream is read into a buffer first, because the decoder source is built
            // from that buffer.
            return AnimatedImageDecoder.decodeDrawable(ImageDecoder.createSource(StreamBuffers.read(inputStream)), width, height, options);
        }

        @Override // common.ImageSourceDecoder
        public final boolean handles(InputStream inputStream, DecodeOptions options) throws IOException {
            AnimatedImageDecoder animatedImageDecoder = this.owner;
            // Only an ANIMATED_WEBP header is accepted. The pooled buffers are used while the
            // header is parsed.
            if (HeaderParserUtils.getTypeFromStream(animatedImageDecoder.parsers, inputStream, animatedImageDecoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                return true;
            }
            return false;
        }
    }
}
