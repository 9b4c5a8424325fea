package o;

import android.util.Log;

import support.ClassLogger;

/**
 * Logging helper of package o (for its callers:
 * AppPreferences, BrokerSelectSheet, DepositSourceComponent, DigitalChequeRevokeFragment,
 * DigitalChequeSatchelListFragment, OtpCopyClickListener, ProgressDialog, ServiceOptionSheet,
 * ToastCountdownTimer, ToastDisplayRunnable, ToastHelper). e/d write the caller's tag and message
 * to android.util.Log; the calls without arguments write their level under this class's tag.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** Per-class logger (the existing support.ClassLogger). */
    public static ClassLogger forClass(Class<?> owner) {
        return ClassLogger.forClass(owner);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void log() {
        Log.i(TAG, "log");
    }

    public static void debug() {
        Log.d(TAG, "debug");
    }

    public static void error() {
        Log.e(TAG, "error");
    }

    public static void logWarning() {
        Log.w(TAG, "warning");
    }

    public static void logError() {
        Log.e(TAG, "error");
    }
}
