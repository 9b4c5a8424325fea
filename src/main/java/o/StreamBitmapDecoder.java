/*
 * Decodes an image stream by buffering it and handing an ImageDecoder source to
 * BitmapImageDecoderResourceDecoder with the requested size and options.
 */
package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBitmapDecoder
implements com.bumptech.glide.load.ResourceDecoder {
    
    private final com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder decoder;
    
            public StreamBitmapDecoder() {
                this.decoder = new com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder();
            }
            
            @Override
            public final com.bumptech.glide.load.engine.Resource decode(Object input, int width, int height, com.bumptech.glide.load.Options factory) throws IOException {
                // The whole stream is read into a ByteBuffer first. The input must be an
                // InputStream, or the cast throws ClassCastException.
                return this.decoder.decode(ImageDecoder.createSource(com.bumptech.glide.util.ByteBufferUtil.fromStream((InputStream)input)), width, height, factory);
            }
            
            @Override
            public final boolean handles(Object input, com.bumptech.glide.load.Options factory) throws IOException {
                // Accepts every input, whatever its content or the options.
                return true;
            }
        }
