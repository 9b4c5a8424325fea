/*
 * Checks two device conditions, screen lock and USB debugging, and the user can waive either one
 * by accepting an alert whose choice is saved in shared preferences. isDeviceSecure and
 * isDebuggingDisabled read that flag first and query the system only when it is unset. isSafe
 * joins two results, and resolveState maps the joined flag to a DeviceState.
 */
package o;

import android.app.KeyguardManager;
import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.application.MobileApplication;
import support.DeviceState;

public final class SecuritySettingsChecker {
    /**
     * The single shared instance, since the constructor is private.
     */
    public static final SecuritySettingsChecker instance = new SecuritySettingsChecker();

    private SecuritySettingsChecker() {
    }

    /**
     * Any failure while querying the keyguard is logged and counts as not secure.
     */
    private boolean isDeviceSecured(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        boolean z = false;
        try {
            Object systemService = context.getSystemService("keyguard");
            Intrinsics.checkNotNull(systemService);
            z = ((KeyguardManager) systemService).isDeviceSecure();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
        return z;
    }

    private boolean isAdbEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        try {
            // Debugging counts as on only when adb_enabled equals 1. A missing setting defaults to
            // 0.
            if (Settings.Secure.getInt(context.getContentResolver(), "adb_enabled", 0) == 1) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
            // A failure reading the setting counts as debugging off.
            return false;
        }
    }

    public static boolean isSafe(boolean z, boolean z2) {
        return z && z2;
    }

    public static DeviceState resolveState(boolean z) {
        return z ? DeviceState.SafeOrAccepted : DeviceState.UnlockedAndUSBDebuggerEnabled;
    }

    public final boolean isDeviceSecure(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        if (SecurityPrefs.preferences == null) {
            // The preferences are loaded lazily into a static field shared with other code and
            // opened with mode 0, which is private.
            SecurityPrefs.preferences = MobileApplication.read().getSharedPreferences("mb_pref_name", 0);
        }
        // An accepted pin alert skips the keyguard query entirely.
        if (!SecurityPrefs.preferences.getBoolean("pinAlertAccepted", false) && !isDeviceSecured(context)) {
            return false;
        }
        return true;
    }

    public final boolean isDebuggingDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        if (SecurityPrefs.preferences == null) {
            SecurityPrefs.preferences = MobileApplication.read().getSharedPreferences("mb_pref_name", 0);
        }
        // An accepted USB debugging alert skips the adb setting lookup.
        if (!SecurityPrefs.preferences.getBoolean("usbDebuggerAlertAccepted", false) && isAdbEnabled(context)) {
            return false;
        }
        return true;
    }
}
