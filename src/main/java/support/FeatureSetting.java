package support;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

/**
 * One on/off setting kept in the app's preferences under its key (for the start
 * screen's calls).
 */
public final class FeatureSetting {
    private final String key;
    private Boolean cached;

    public FeatureSetting(String key) {
        this.key = key;
    }

    private static SharedPreferences prefs() {
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        return PreferenceStore.preferences;
    }

    /** The stored value, or the default when none is stored. */
    public boolean getFlag(boolean defaultValue) {
        if (cached == null) {
            cached = prefs().contains(key) ? prefs().getBoolean(key, defaultValue) : null;
        }
        return cached == null ? defaultValue : cached;
    }

    /** The value stored for this key plus the suffix (a user's own setting), or the default. */
    public boolean isEnabled(boolean defaultValue, String suffix) {
        if (suffix == null || suffix.isEmpty()) {
            return getFlag(defaultValue);
        }
        return prefs().getBoolean(key + suffix, defaultValue);
    }

    /** Forgets the cached value, so the next read goes to the preferences. */
    public void refresh() {
        cached = null;
    }

    /** Removes the stored value. */
    public void clear() {
        prefs().edit().remove(key).apply();
        cached = null;
    }
}
