/*
 * Runs frame text recognition on one background HandlerThread per worker. process wraps a call to
 * processFrame in a Runnable, posts it to the thread's handler, and clears the listener's busy
 * flag once the frame is done. processFrame turns the frame into a bitmap and repacks its pixels
 * as RGB bytes. It then asks the OcrProcessor for labelled regions, crops one date region and one
 * value region, reads each with the OcrProvider, and reports the text to the listener. The
 * listener's cancelled flag is checked between steps so that a cancelled request stops early. Its
 * dateText and valueText decide which regions still need reading.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Iterator;

public final class OcrWorker {
    private HandlerThread thread;
    private Handler handler;

    /**
     * The thread is started before its Looper is fetched, so the Handler is bound to a running
     * queue and every posted frame runs on that thread.
     */
    public OcrWorker() {
        HandlerThread handlerThread = new HandlerThread("LanbelioOCR");
        this.thread = handlerThread;
        handlerThread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    /**
     * Returns at once, and the work runs later on the worker thread. Frames are handled one at a
     * time in posting order. Posting is skipped when handler is null.
     */
    public final void process(final DetectListener detectListener, final byte[] frameData, final int frameWidth, final int frameHeight, final double scale, final PageType pageType, final OcrProcessor ocrProcessor, final OcrProvider ocrProvider, final int requestId, final boolean flag) {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                processFrame(detectListener, frameData, frameWidth, frameHeight, scale, pageType, ocrProcessor, ocrProvider, requestId, flag);
                // Cleared after processFrame returns, including when it returns early because of
                // cancellation.
                detectListener.busy = false;
            }
        };
        synchronized (this) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(runnable);
            }
        }
    }

    static void processFrame(DetectListener detectListener, byte[] frameData, int frameWidth, int frameHeight, double scale, PageType pageType, OcrProcessor ocrProcessor, OcrProvider ocrProvider, int requestId, boolean flag) {
        if (!detectListener.cancelled) {
            OcrLog.mark();
            // A null bitmap skips recognition entirely.
            Bitmap frame = FrameConverter.toBitmap(frameData, pageType, frameWidth, frameHeight, scale);
            if (frame != null) {
                if (detectListener.cancelled) {
                    return;
                }
                int pixelCount = frame.getWidth() * frame.getHeight();
                int[] pixels = new int[pixelCount];
                frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
                // Packs each ARGB pixel into three bytes in R, G, B order
                byte[] rgb = new byte[frame.getWidth() * frame.getHeight() * 3];
                // For the pixel 0xFF112233, the loop writes 0x11, 0x22, 0x33 at offset, offset+1
                // and offset+2. The alpha byte is dropped by the byte casts.
                for (int index = 0; index < pixelCount; index++) {
                    int offset = index * 3;
                    rgb[offset + 2] = (byte) pixels[index];
                    rgb[offset + 1] = (byte) (pixels[index] >> 8);
                    rgb[offset] = (byte) (pixels[index] >> 16);
                }
                // The clone gives the FrameImage its own copy of the byte array.
                FrameImage image = new FrameImage(frame.getWidth(), frame.getHeight(), (byte[]) rgb.clone(), frame);
                Iterator<OcrProcessor.Detection> it = ocrProcessor.detect(image).iterator();
                Bitmap valueBitmap = null;
                Bitmap dateBitmap = null;
                while (it.hasNext()) {
                    OcrProcessor.Detection next = it.next();
                    RectF rectF = new RectF(next.bounds);
                    if (detectListener.cancelled) {
                        return;
                    }
                    // Detections with confidence below 0.1 are ignored.
                    if (next.confidence.floatValue() >= 0.1f) {
                        try {
                            // A label equal to "date", ignoring case, goes to the date crop. Every
                            // other label goes to the value crop.
                            boolean isDate = next.label.compareToIgnoreCase("date") == 0;
                            // Bounds are truncated to ints. If a crop falls outside the bitmap,
                            // createBitmap throws, and the catch logs the error and skips that
                            // region.
                            int regionHeight = (int) (rectF.bottom - rectF.top);
                            int regionWidth = (int) (rectF.right - rectF.left);
                            int left = (int) rectF.left;
                            int top = (int) rectF.top;
                            if (isDate) {
                                // A crop is made only while the listener holds no text of that
                                // kind. A later qualifying region replaces an earlier crop, so the
                                // last one of each kind is read.
                                boolean hasDate = detectListener.dateText.length() > 0;
                                if (!hasDate) {
                                    dateBitmap = Bitmap.createBitmap(image.bitmap, left, top, regionWidth, regionHeight);
                                }
                            } else {
                                boolean hasValue = detectListener.valueText.length() > 0;
                                if (!hasValue) {
                                    valueBitmap = Bitmap.createBitmap(image.bitmap, left, top, regionWidth, regionHeight);
                                }
                            }
                        } catch (Exception e) {
                            OcrLog.error();
                        }
                    }
                }
                if (detectListener.cancelled) {
                    return;
                }
                String value = "";
                String date;
                // With no crops, no OCR call is made and both strings stay empty.
                if (dateBitmap == null && valueBitmap == null) {
                    date = "";
                } else {
                    OcrLog.mark();
                    date = "";
                    if (!(detectListener.dateText.length() > 0) && dateBitmap != null) {
                        try {
                            if (detectListener.cancelled) {
                                return;
                            }
                            // The second argument is true for the date crop and false for the
                            // value crop. A crop is recycled only when its read returns normally.
                            date = ocrProvider.readText(dateBitmap, true, flag);
                            dateBitmap.recycle();
                        } catch (Exception e) {
                            OcrLog.error();
                        }
                    }
                    if (!(detectListener.valueText.length() > 0) && valueBitmap != null) {
                        try {
                            if (detectListener.cancelled) {
                                return;
                            }
                            value = ocrProvider.readText(valueBitmap, false, flag);
                            valueBitmap.recycle();
                        } catch (Exception e) {
                            OcrLog.error();
                        }
                    }
                }
                // Reports when a new value or date was read, or when the listener already holds
                // value text. For example, an empty value with date "12" still calls
                // onTextDetected.
                if (detectListener != null && (detectListener.valueText.length() > 0 || value.length() > 0 || date.length() > 0)) {
                    detectListener.onTextDetected(value, date);
                }
            }
            OcrLog.mark();
        }
    }
}
