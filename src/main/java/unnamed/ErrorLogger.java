package unnamed;

import android.util.Log;

/**
 * The log calls of the older classes: a tag, a message and, for
 * errors, the exception, written to the Android log.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
