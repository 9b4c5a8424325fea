/*
 * Scanning-session state for a camera-based reader. It holds the camera, activity, bitmap and two
 * readers loaded from app assets. initialize resets the per-scan fields and, on first use, loads
 * both readers and runs each once on the bitmap. onDetected accumulates results until both a value
 * and an image id are present, or five empty ids arrive, then passes them to callback and clears
 * the fields.
 */
package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;

import java.io.IOException;

public final class ActionMode$Callback implements ActionMode, SharedCallback {
    public ActionMode callback;
    public Camera camera;
    public Activity activity;
    public double scale;
    private boolean stopped = false;
    public boolean captured = false;
    public boolean started = false;
    public boolean completed = false;
    public String text = "";
    public boolean previewing = false;
    public boolean focusing = false;
    public boolean recording = false;
    public Bitmap bitmap = null;
    public int attempts = 0;
    public ExpiryDateReader loader;
    public FrameSize detector;
    public FrameSize secondaryDetector;
    public CardNumberReader processor;
    public int emptyCount = 0;
    public String customAction = "";
    public String itemId = "";
    public boolean focused = false;

    public final boolean initialize() {
        // Nothing happens until started is set, so callers must set it before calling this.
        if (!this.started) {
            return false;
        }
        this.customAction = "";
        this.itemId = "";
        this.completed = false;
        this.captured = false;
        this.recording = false;
        this.focused = false;
        this.previewing = false;
        this.emptyCount = 0;
        // Readers load only once; any later call just resets the fields and returns false.
        if (this.processor != null) {
            return false;
        }
        try {
            this.processor = CardNumberReaderLoader.asInterface(this.activity.getAssets(), "file:///android_asset/A0D3F1B5D7.rhm");
            this.loader = ExpiryDateReader.read(this.activity.getAssets(), "file:///android_asset/B6D2A9F7C3.rhm");
            // bitmap must already be set. A null bitmap throws NullPointerException, which the
            // IOException handler below does not catch.
            this.bitmap.getWidth();
            this.bitmap.getHeight();
            this.processor.asBinder(this.bitmap);
            this.loader.RemoteActionCompatParcelizer(this.bitmap, false, false);
            return true;
        } catch (IOException e) {
            NoOpLogger.log();
            return false;
        }
    }

    @Override
    public final void onDetected(String captured, String imageId) {
        if (this.started && !this.completed) {
            // A non-empty imageId replaces itemId. Once itemId is set, even an empty imageId
            // overwrites it. emptyCount grows only when both are empty.
            if (this.itemId.length() != 0 || imageId.length() != 0) {
                this.itemId = imageId;
            } else {
                this.emptyCount++;
            }
            // Keeps the first captured value and ignores later ones until the fields reset.
            if (this.customAction.length() == 0) {
                this.customAction = captured;
            }
            // Example: five calls with captured "A" and empty ids raise emptyCount to 5 and
            // deliver ("A", "").
            if (this.customAction.length() > 0 && (this.itemId.length() > 0 || this.emptyCount >= 5)) {
                // completed blocks further detections until initialize clears it.
                this.completed = true;
                this.attempts = 0;
                NoOpLogger.onTransact();
                if (this.callback != null) {
                    Runtime.getRuntime().gc();
                    this.itemId.length();
                    this.callback.onDetected(this.customAction, this.itemId);
                }
                // This reset also runs when there is no callback, so a result with no listener is
                // dropped.
                this.emptyCount = 0;
                this.customAction = "";
                this.itemId = "";
            }
        }
    }
}
