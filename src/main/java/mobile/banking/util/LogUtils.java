package mobile.banking.util;

import android.util.Log;

/**
 * Error logging for the view models: writes the message to the Android log under the given tag.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
