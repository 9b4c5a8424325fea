/*
 * Static helpers that report screen and camera preview sizes as FrameSize values and the app's
 * package name in upper case; loading the class creates a ScreenInitializer.
 */
package app;

import android.app.Activity;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import o.FrameSize;

public final class ScreenUtils {
    static {
        new ScreenInitializer();
    }

    ScreenUtils() {
    }

    public static void skip() {
    }

    public static void doNothing()
    {
    }

    public static void noOp()
    {
    }

    public static FrameSize displaySize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Height goes first here, while previewSize passes width first, so a 1080x1920 portrait
        // display gives FrameSize(1920, 1080).
        return new FrameSize(displayMetrics.heightPixels,displayMetrics.widthPixels);
    }

    public static FrameSize previewSize(Camera camera) {
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        return new FrameSize(previewSize.width, previewSize.height);
    }

    public static String packageName(Activity activity) {
        // toUpperCase() without a locale argument uses the device's default locale.
        return activity.getApplicationContext().getPackageName().toUpperCase();
    }
}
