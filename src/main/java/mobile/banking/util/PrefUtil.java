package mobile.banking.util;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;
import support.PreferenceStore;

/**
 * The app's preference helpers: keys and values in the app's shared
 * preferences "mb_pref_name", the same file that the start screen reads through PreferenceStore.
 */
public final class PrefUtil {
    private PrefUtil() {
    }

    private static SharedPreferences prefs() {
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        return PreferenceStore.preferences;
    }

    public static boolean contains(String key) {
        return prefs().contains(key);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    /** The stored string, or null when the key is not set. */
    public static String get(String key) {
        return prefs().getString(key, null);
    }

    public static String getOrDefault(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    /** False when the key is not set. */
    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    /** Removes the key (ConstantsUtil's flags whose presence is what counts). */
    public static void remove(String key) {
        prefs().edit().remove(key).commit();
    }

    /** The object stored under the key as JSON (putObject), read as the given class; null when the key is not set. */
    public static Object getObject(String key, Class<?> type) {
        String json = prefs().getString(key, null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json, type);
    }

    /** The object of the given class that save(context, value) stored (under the class's name); null when none is. */
    public static Object getObject(Context context, Class<?> type) {
        return getObject(type.getName(), type);
    }

    /** Stores the object as JSON under its class's name (one of each class, read back with getObject(context, type)). */
    public static void save(Context context, Object value) {
        putObject(value.getClass().getName(), value);
    }

    /** Stores the object under the key as JSON. */
    public static void putObject(String key, Object value) {
        prefs().edit().putString(key, new com.google.gson.Gson().toJson(value)).commit();
    }

    /** Forgets the deposit filter's kept choices (the kinds and deposits left out; DepositFilterActivity, before it keeps new ones). */
    public static void resetFilter() {
        remove(prefs.AppContextHolder.kindPrefKey());
        remove(prefs.AppContextHolder.depositPrefKey());
    }
}
