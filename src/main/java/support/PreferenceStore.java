package support;

import android.content.SharedPreferences;

/** The app's shared preferences ("mb_pref_name"), loaded on first use by the start screen. */
public final class PreferenceStore {
    public static SharedPreferences preferences;

    private PreferenceStore() {
    }
}
