package o;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class JpegBitmapEncoder implements Transcoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public JpegBitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG);
    }

    private JpegBitmapEncoder(Bitmap.CompressFormat compressFormat) {
        this.format = compressFormat;
        // 100 is the top of the 0 to 100 quality range that compress accepts.
        this.quality = 100;
    }

    @Override
    public final ResourceHolder<byte[]> transcode(ResourceHolder<Bitmap> resource, TranscodeOptions options) {
        Bitmap bitmap = resource.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        // The source resource is released once compressed and must not be used afterwards.
        resource.release();
        return new ByteArrayResult(byteArrayOutputStream.toByteArray());
    }
}
