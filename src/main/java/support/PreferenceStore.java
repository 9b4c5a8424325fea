package support;

import android.content.Context;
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

    // ---- CardPasswordFirstTimeActivity's card-services profile: the name of the app's preference store and the key name the profile keeps; the key name is nowhere in the source, so chosen ----
    public static final String defaultStoreName = "mb_pref_name";
    public static final String DEFAULT_KEY = "default";

    // ---- o.DibaResult's result header: the shared instance its caller keeps, made on a context, and the read of one key ----
    public static PreferenceStore instance;

    /** Loads the app's preferences from the context when no screen has loaded them yet. */
    public PreferenceStore(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(defaultStoreName, Context.MODE_PRIVATE);
        }
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }
}
