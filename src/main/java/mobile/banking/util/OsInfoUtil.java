package mobile.banking.util;

import android.os.Build;

import o.RootChecker;

/**
 * For its callers (the login, activation and device-registration requests, the
 * services screen, the login device log): what the requests tell the bank of the device, and whether it
 * is rooted (the three checks of o.RootChecker).
 */
public final class OsInfoUtil {
    private OsInfoUtil() {
    }

    /** The Android version and API level, e.g. "Android 14 (API 34)". */
    public static String getOsInfo() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /** The device's maker and model with its OS, e.g. "Google Pixel 7, Android 14 (API 34)". */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", " + getOsInfo();
    }

    public static boolean isRooted() {
        return RootChecker.hasRootTags() || RootChecker.hasRootBinaries() || RootChecker.hasRootAccess();
    }

    public static boolean isDeviceRooted() {
        return isRooted();
    }
}
