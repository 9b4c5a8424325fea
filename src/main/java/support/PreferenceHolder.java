package support;

import android.content.SharedPreferences;

/**
 * The app's shared preferences ("mb_pref_name"), opened by the first caller that needs them.
 */
public final class PreferenceHolder {
    public static SharedPreferences preferences;

    private PreferenceHolder() {
    }

    /** Removes the entry (o.AppPreferences, after moving the access key to its encrypted entry). */
    public static void removeKey(String key) {
        preferences.edit().remove(key).commit();
    }
}
