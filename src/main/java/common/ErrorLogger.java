package common;

import android.util.Log;

/**
 * Logging hooks that the code calls without arguments: nothing is
 * recorded unless logging is enabled, and then only a count of the calls of each kind; the
 * default and alternate selections pick which of two counters the calls go to.
 */
public final class ErrorLogger {
    private static boolean enabled;
    private static boolean alternate;
    private static final int[] defaultCounts = new int[4];
    private static final int[] alternateCounts = new int[4];
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    private static void count(int kind) {
        if (enabled) {
            (alternate ? alternateCounts : defaultCounts)[kind]++;
        }
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static void enableLogging() {
        enable();
    }

    public static void disableLogging() {
        disable();
    }

    /** Counts a write in the selected counters and logs it when logging is enabled. */
    /** Empties the log: both counters start again from zero (CardDialogHelper.togglePanChange). */
    public static void clear() {
        java.util.Arrays.fill(defaultCounts, 0);
        java.util.Arrays.fill(alternateCounts, 0);
    }

    public static void write() {
        count(0);
        if (enabled) {
            Log.d(TAG, alternate ? "write (alternate)" : "write");
        }
    }

    /** Counts a write in the default counters, whatever is selected, when logging is enabled. */
    public static void writeDefault() {
        if (enabled) {
            defaultCounts[0]++;
            Log.d(TAG, "write (default)");
        }
    }

    public static void logInfo() {
        count(0);
        if (enabled) {
            Log.i(TAG, "info");
        }
    }

    public static void logLaunchError() {
        count(2);
        if (enabled) {
            Log.e(TAG, "launch failed");
        }
    }

    public static void logPermissionError() {
        count(2);
        if (enabled) {
            Log.e(TAG, "permission request failed");
        }
    }

    public static void selectDefault() {
        alternate = false;
    }

    public static void selectAlternate() {
        alternate = true;
    }

    public static void log() {
        count(0);
    }

    public static void logEvent() {
        count(0);
    }

    public static void trace() {
        count(0);
    }

    public static void logDebug() {
        count(0);
    }

    public static void logWarning() {
        count(1);
    }

    public static void logError() {
        count(2);
    }

    public static void logFailure() {
        count(2);
    }

    public static void logParseError() {
        count(2);
    }

    public static void logException() {
        count(3);
    }

    public static void report() {
        count(3);
    }
}
