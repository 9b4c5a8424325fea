package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public final class PreviewFrameConverter {
    /**
     * Crops an NV21 preview frame horizontally, compresses it to JPEG and returns it rotated by 90 degrees.
     *
     * @return the rotated bitmap, or null when the buffer is too small or conversion fails
     */
    public static Bitmap toRotatedBitmap(byte[] cameraPreviewBuffer, FrameSize size,
                                  int frameLoc, int frameLength, double canvasSize) {

        // Buffers of 10 bytes or fewer are treated as having no frame.
        if (cameraPreviewBuffer == null || cameraPreviewBuffer.length <= 10) {
            return null;
        }

        // Scales the on-screen crop to preview pixels; for example, loc 300 and length 600 with
        // canvasSize 1.5 give 200 and 400.
        frameLoc = (int) (frameLoc / canvasSize);
        frameLength = (int) (frameLength / canvasSize);
        int frameEnd = frameLength + frameLoc;
        try {
            // When the crop ends past the frame width, start drops by the overflow plus one and the
            // crop then ends one pixel inside the frame; width 640 and end 700 give delta 61.
            if (frameEnd > size.width) {
                int delta = frameEnd - size.width + 1;
                frameLoc = frameLoc - delta;
                frameLength = size.width - 1 - frameLoc;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            YuvImage yuv = new YuvImage(cameraPreviewBuffer, ImageFormat.NV21, size.width,
                    size.height, null);

            yuv.compressToJpeg(new Rect(frameLoc, 0, frameLength + frameLoc, size.height), 100, baos);

            byte[] rawImage = baos.toByteArray();

            //converting the byte array to bitmap
            if (rawImage != null && rawImage.length > 0) {
                final Bitmap bitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
                final Matrix matrix = new Matrix();
                matrix.postRotate(90);
                return Bitmap
                        .createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
