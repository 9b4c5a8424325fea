/*
 * Writes debug and info messages under tags prefixed with "TRuntime.", but only when that tag is
 * loggable at the message's level.
 */
package o;

import android.util.Log;

public final class RuntimeLog {
    public static void logDebug(String tag, String format, Object arg) {
        String aTag = "TRuntime." + tag;
        // The check comes first so String.format is skipped when the level is off.
        if (Log.isLoggable(aTag, Log.DEBUG)) {
            Log.d(aTag, String.format(format, arg));
        }
    }

    public static void logInfo(String tag, String format, Object arg) {
        String aTag = "TRuntime." + tag;
        if (Log.isLoggable(aTag, Log.INFO)) {
            Log.i(aTag, String.format(format, arg));
        }
    }
}
