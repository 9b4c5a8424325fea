/*
 * Holds two unrelated static helpers: a strict map lookup that throws when a key is absent, and a
 * writer that stores a non-empty string in the app's default shared preferences.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.NoSuchElementException;

class MapUtils {
    public static final <K, V> V getValue(Map<K, ? extends V> map, K k) {
        Intrinsics.checkNotNullParameter(map, "");
        // A DefaultValueMap never has the key looked up; its defaultValue() is returned whatever k
        // is.
        if (map instanceof DefaultValueMap) {
            return (V) ((DefaultValueMap) map).defaultValue();
        }
        V v = map.get(k);
        // A null value counts as present only when the key is actually mapped
        if (v != null || map.containsKey(k)) {
            return v;
        }
        // Reached only for an absent key; for example, key 7 gives the message "Key 7 is missing
        // in the map."
        StringBuilder sb = new StringBuilder();
        sb.append("Key ");
        sb.append(k);
        sb.append(" is missing in the map.");
        throw new NoSuchElementException(sb.toString());
    }

    public static void saveString(Context context, String key, String value)
    {
        // A null or empty value is skipped, so any string already stored under key is kept rather
        // than cleared.
        if (value != null && value.length() > 0)
        {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            
            editor.putString(key, value);
            editor.apply();
        }
    }
    
    public MapUtils() {
    }
}
