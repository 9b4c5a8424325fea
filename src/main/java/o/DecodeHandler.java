/*
 * Runs barcode decoding of camera preview frames on a worker thread and reports each outcome to a
 * result handler. frameCallback receives a frame from cameraManager and, while running is set,
 * posts it to workerHandler. callback then rotates the frame upright, crops it, asks reader to
 * decode it, and sends resultHandler a success or failure message plus a copy of the possible
 * result points. It then requests the next preview frame, so frames move one at a time until
 * stopDecoding clears running under the same lock that guards posting.
 */
package o;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

public final class DecodeHandler {
    public static final String THREAD_NAME = "DecoderThread";
    public BarcodeDecoder reader;
    Handler resultHandler;
    public Handler workerHandler;
    public boolean running = false;
    /**
     * Guards running together with the posts to workerHandler, so no frame can be queued between
     * stopDecoding clearing the flag and purging the queue.
     */
    final Object lock = new Object();
    public CameraController cameraManager;
    public HandlerThread decodeThread;
    /**
     * Crop area in the coordinates of the upright, rotated frame; when null, no decode is
     * attempted and every frame reports failure.
     */
    public Rect cropRect;
    public final FrameCallback frameCallback = new FrameCallback() {
        @Override
        public final void onFrame(PreviewFrame frame) {
            synchronized (DecodeHandler.this.lock) {
                // Frames that arrive after stopDecoding are dropped here; workerHandler must
                // already be set whenever running is true.
                if (DecodeHandler.this.running) {
                    DecodeHandler.this.workerHandler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode, frame).sendToTarget();
                }
            }
        }
    };
    public final Handler.Callback callback = new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            if (message.what == com.google.zxing.client.android.R.id.zxing_decode) {
                PreviewFrame frame = (PreviewFrame) message.obj;
                long currentTimeMillis = System.currentTimeMillis();
                // Stamps the current crop onto the frame, so a DecodedBarcode built from this
                // frame carries the rectangle it was cut from.
                frame.cropRect = cropRect;
                FrameLuminanceSource source;
                if (cropRect == null) {
                    source = null;
                } else {
                    int rotation = frame.rotation;
                    byte[] data = frame.data;
                    int width = frame.width;
                    int height = frame.height;
                    // Rotate the frame data so that the image is upright
                    if (rotation == 90) {
                        // Quarter turn clockwise: output rows are input columns read bottom to
                        // top. For width 3 and height 2, rotated becomes data[3], data[0],
                        // data[4], data[1], data[5], data[2], an image 2 wide and 3 tall. Only
                        // width*height bytes are copied, so any bytes past that are dropped.
                        byte[] rotated = new byte[width * height];
                        int index = 0;
                        for (int x = 0; x < width; x++) {
                            for (int y = height - 1; y >= 0; y--) {
                                rotated[index] = data[y * width + x];
                                index++;
                            }
                        }
                        data = rotated;
                    } else if (rotation == 180) {
                        // A half turn simply reverses the byte order: with size 6, data[0] lands
                        // at rotated[5] and data[5] at rotated[0].
                        int size = width * height;
                        byte[] rotated = new byte[size];
                        int index = size - 1;
                        for (int i = 0; i < size; i++) {
                            rotated[index] = data[i];
                            index--;
                        }
                        data = rotated;
                    } else if (rotation == 270) {
                        int size = width * height;
                        byte[] rotated = new byte[size];
                        // Uses the same traversal as the 90 case but fills from the end, which
                        // turns that result a further half turn. For width 3 and height 2,
                        // rotated[5] gets data[3] and rotated[0] gets data[2].
                        int index = size - 1;
                        for (int x = 0; x < width; x++) {
                            for (int y = height - 1; y >= 0; y--) {
                                rotated[index] = data[y * width + x];
                                index--;
                            }
                        }
                        data = rotated;
                    }
                    // A quarter turn swaps width and height
                    if (frame.rotation % 180 != 0) {
                        // The crop rectangle is passed unchanged, so it must already fit inside
                        // the swapped dimensions.
                        source = new FrameLuminanceSource(data, frame.height, frame.width, frame.cropRect.left, frame.cropRect.top, frame.cropRect.width(), frame.cropRect.height());
                    } else {
                        source = new FrameLuminanceSource(data, frame.width, frame.height, frame.cropRect.left, frame.cropRect.top, frame.cropRect.width(), frame.cropRect.height());
                    }
                }
                // Stays null when there is no crop or reader finds nothing, and both cases lead to
                // the failure message below.
                ScanResult result = null;
                if (source != null) {
                    result = reader.decode(new BinaryImage(new ImageBinarizer(source)));
                }
                if (result != null) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // The elapsed time covers rotation, binarization and decoding.
                    Log.d(DecodeHandler.THREAD_NAME, "Found barcode in " + (currentTimeMillis2 - currentTimeMillis) + " ms");
                    if (DecodeHandler.this.resultHandler != null) {
                        DecodedBarcode decodedBarcode = new DecodedBarcode(result, frame);
                        // The success message carries a DecodedBarcode that pairs the result with
                        // its source frame.
                        Message obtain = Message.obtain(DecodeHandler.this.resultHandler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, decodedBarcode);
                        Bundle bundle = new Bundle();
                        obtain.setData(bundle);
                        obtain.sendToTarget();
                    }
                } else if (DecodeHandler.this.resultHandler != null) {
                    Message.obtain(DecodeHandler.this.resultHandler, com.google.zxing.client.android.R.id.zxing_decode_failed).sendToTarget();
                }
                if (DecodeHandler.this.resultHandler != null) {
                    // Sent after either outcome. The points are copied into a new list, so the
                    // receiver does not hold reader's own list object.
                    Message.obtain(DecodeHandler.this.resultHandler, com.google.zxing.client.android.R.id.zxing_possible_result_points, new ArrayList(DecodeHandler.this.reader.possibleResultPoints)).sendToTarget();
                }
                // Asking for the next frame only after this one is finished keeps at most one
                // frame in flight; once the camera is closed, the loop ends.
                if (DecodeHandler.this.cameraManager.opened) {
                    DecodeHandler.this.cameraManager.requestPreview(frameCallback);
                }
            }
            // Returns true for every message, including messages with other what codes, which are
            // ignored.
            return true;
        }
    };

    public DecodeHandler(CameraController cameraController, BarcodeDecoder barcodeDecoder, Handler handler) {
        // Only stores its collaborators; workerHandler and decodeThread are not created here.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        cameraManager = cameraController;
        reader = barcodeDecoder;
        resultHandler = handler;
    }

    public final void stopDecoding() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        // Clearing running and purging queued messages under the lock drops any pending frames,
        // and quit then stops the worker looper. workerHandler and decodeThread must already be
        // set, or this throws NullPointerException.
        synchronized (lock) {
            running = false;
            workerHandler.removeCallbacksAndMessages(null);
            decodeThread.quit();
        }
    }
}
