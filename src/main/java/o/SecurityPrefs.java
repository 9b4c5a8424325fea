package o;

import android.content.SharedPreferences;

/** The app's shared preferences ("mb_pref_name"), loaded on first use by the security checks. */
public final class SecurityPrefs {
    public static SharedPreferences preferences;

    private SecurityPrefs() {
    }
}
