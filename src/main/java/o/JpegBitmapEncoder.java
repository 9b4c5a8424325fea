/*
 * A Glide transcoder that turns a Bitmap resource into a JPEG byte array at quality 100.
 */
package o;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class JpegBitmapEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public JpegBitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG);
    }

    private JpegBitmapEncoder(Bitmap.CompressFormat compressFormat) {
        this.format = compressFormat;
        this.quality = 100;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        Bitmap bitmap = resource.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compression writes the whole encoded image into an in-memory stream.
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        // The bitmap is fully read by compress before the input resource is recycled; the returned
        // resource holds only the copied bytes.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
