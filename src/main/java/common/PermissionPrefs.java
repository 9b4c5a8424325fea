package common;

import android.content.SharedPreferences;

/**
 * For its callers (ActivationCodeRequestInMBSActivity and its permission callback):
 * the app preferences ("mb_pref_name") that remember whether the SMS permission was asked for
 * before; callers open them on first use.
 */
public final class PermissionPrefs {
    public static SharedPreferences prefs;

    private PermissionPrefs() {
    }
}
