package support;

import android.app.Activity;
import android.view.WindowManager;

import app.ActivityHolder;

/** Allows or forbids screenshots of the app's screens (the front screen gets FLAG_SECURE at once). */
public final class ScreenCaptureController {
    public static boolean allowed = true;

    private ScreenCaptureController() {
    }

    public static void setAllowed(boolean value) {
        allowed = value;
        final Activity activity = ActivityHolder.current;
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (value) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            });
        }
    }
}
