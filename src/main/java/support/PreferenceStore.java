package support;

import android.content.SharedPreferences;

/** The app's shared preferences ("mb_pref_name"), loaded on first use by the start screen. */
public final class PreferenceStore {
    public static SharedPreferences preferences;

    private PreferenceStore() {
    }

    /** Drops one key from the loaded preferences (callers load them first). */
    public static void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}
