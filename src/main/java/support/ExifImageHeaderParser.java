/*
 * Glide ImageHeaderParser that reports ImageType.UNKNOWN for every stream or buffer and reads only
 * the EXIF orientation tag through ExifInterface. Both orientation overloads share the same logic.
 * The buffer overload first wraps the buffer as a stream, and neither overload uses the ArrayPool
 * argument.
 */
package support;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream is) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        // ExifInterface consumes the stream while parsing, and an IOException from reading
        // propagates to the caller.
        ExifInterface exifInterface = new ExifInterface(inputStream);
        // A missing tag falls back to ORIENTATION_NORMAL (1), so only a tag that is stored as 0
        // reaches the -1 result.
        int orientation =
                exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // an undefined orientation is reported as unknown
        return orientation == 0 ? -1 : orientation;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        // ByteBufferUtil.toStream exposes the buffer's bytes as an InputStream for ExifInterface.
        InputStream is = ByteBufferUtil.toStream(byteBuffer);
        ExifInterface exifInterface = new ExifInterface(is);
        int orientation =
                exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // Same mapping as the stream overload: a stored 0 becomes -1, and any other value, such as
        // 6, is returned as is.
        return orientation == 0 ? -1 : orientation;
    }
}
