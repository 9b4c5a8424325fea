package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mobile.banking.application.MobileApplication;
import support.PreferenceStore;

/**
 * For its caller (o.MobileNumberStore): a list of texts that the app remembers for the
 * user (the mobile numbers typed before), kept in a map by position and stored in the app's preferences under
 * one key as the texts joined by '#'. The primary value is the session's own mobile number.
 */
public abstract class PrefListStore {
    private static final String SEPARATOR = "#";

    private static SharedPreferences preferences() {
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        return PreferenceStore.preferences;
    }

    /** Adds the value after the others unless the map holds it already, then stores the list. */
    protected static void addValue(String value, TreeMap<Integer, String> map, String key) {
        if (value == null || value.trim().length() == 0 || map.containsValue(value)) {
            return;
        }
        map.put(map.isEmpty() ? 0 : map.lastKey() + 1, value);
        persistValues(map, key);
    }

    /** Stores the map's values in their order. */
    protected static void saveValues(TreeMap<Integer, String> map, String key) {
        persistValues(map, key);
    }

    protected static void persistValues(TreeMap<Integer, String> map, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if (text.length() > 0) {
                text.append(SEPARATOR);
            }
            text.append(entry.getValue());
        }
        preferences().edit().putString(key, text.toString()).apply();
    }

    /** Refills the map from what is stored under the key and returns its values in order. */
    protected static List<String> loadValues(TreeMap<Integer, String> map, String key) {
        map.clear();
        String text = preferences().getString(key, "");
        if (text != null && text.length() > 0) {
            for (String value : text.split(SEPARATOR)) {
                if (value.length() > 0) {
                    map.put(map.size(), value);
                }
            }
        }
        return new ArrayList<>(map.values());
    }

    /** The session's own mobile number ("" when none), offered first. */
    protected static String getPrimaryValue() {
        return common.SessionData.mobileNumber == null ? "" : common.SessionData.mobileNumber;
    }
}
