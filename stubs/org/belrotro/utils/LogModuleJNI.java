package org.belrotro.utils;

import org.belrotro.NativeObjects;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the calls that the
 * SDK's Java wrappers make into native code, kept in {@link NativeObjects}.
 */
public final class LogModuleJNI {
    private static String tag = "BelrotroMapSDK";
    private static boolean showDebug = false;
    private static boolean showInfo = true;
    private static boolean showWarn = true;
    private static boolean showError = true;

    private LogModuleJNI() {
    }

    public static void Log_debug(String p0) {
        if (showDebug) {
            android.util.Log.d(tag, p0);
        }
    }

    public static void Log_error(String p0) {
        if (showError) {
            android.util.Log.e(tag, p0);
        }
    }

    public static void Log_fatal(String p0) {
        android.util.Log.wtf(tag, p0);
    }

    public static String Log_getTag() {
        return tag;
    }

    public static void Log_info(String p0) {
        if (showInfo) {
            android.util.Log.i(tag, p0);
        }
    }

    public static boolean Log_isShowDebug() {
        return showDebug;
    }

    public static boolean Log_isShowError() {
        return showError;
    }

    public static boolean Log_isShowInfo() {
        return showInfo;
    }

    public static boolean Log_isShowWarn() {
        return showWarn;
    }

    public static void Log_setShowDebug(boolean p0) {
        showDebug = p0;
    }

    public static void Log_setShowError(boolean p0) {
        showError = p0;
    }

    public static void Log_setShowInfo(boolean p0) {
        showInfo = p0;
    }

    public static void Log_setShowWarn(boolean p0) {
        showWarn = p0;
    }

    public static void Log_setTag(String p0) {
        tag = p0;
    }

    public static void Log_warn(String p0) {
        if (showWarn) {
            android.util.Log.w(tag, p0);
        }
    }

    public static void delete_Log(long p0) {
        NativeObjects.delete(p0);
    }
}
