package common;

import android.graphics.Bitmap;

import o.ActionMode$Callback;
import o.FrameSize;
import o.PreviewFrameConverter;
import o.CardNumberReader;
import o.ExpiryDateReader;

/**
 * For its caller (CameraScannerActivity's preview callback): reads one camera
 * preview frame on a worker thread: crops the strip under the focus area (top and height on the screen,
 * scale from screen to preview pixels), turns it upright, lets the scanner's readers read the card number
 * and the expiry date and hands both to the scanner on the screen's thread (the scanner completes once it
 * holds a number and a date). The scanner's recording flag is cleared when the frame is done, so that the
 * next frame is taken.
 */
public final class FrameProcessor {

    public void read(final ActionMode$Callback scanner, final byte[] frame, final int top, final int height,
                     final double scale, final FrameSize size, final CardNumberReader numberReader,
                     final ExpiryDateReader dateReader, int frameNumber, final boolean strict) {
        new Thread(() -> {
            try {
                Bitmap strip = PreviewFrameConverter.toRotatedBitmap(frame, size, top, height, scale);
                if (strip != null && numberReader != null && dateReader != null) {
                    final String number = numberReader.asBinder(strip);
                    final String date = dateReader.RemoteActionCompatParcelizer(strip, false, strict);
                    scanner.activity.runOnUiThread(() -> scanner.onDetected(number, date));
                }
            } finally {
                scanner.recording = false;
            }
        }, "card-frame-" + frameNumber).start();
    }
}
