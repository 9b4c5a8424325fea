/*
 * Static helpers that store and read strings, booleans, removals and Gson-serialized objects in
 * the SharedPreferences file mb_pref_name. That file is opened lazily from
 * MobileApplication.read() and cached in prefs. Every method first fills prefs if it is still
 * null; writes then use commit(), which stores synchronously. getHashMap also fills prefs but
 * reads from the context's default preferences instead. remove, getHashMap, getObject and
 * putObject swallow exceptions after calling NoOpLog.read().
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import mobile.banking.application.MobileApplication;

public final class HighVelocityApproachAnimation {
    /**
     * Public and unsynchronized; every method checks it for null before use.
     */
    public static SharedPreferences prefs;

    public static void putString(String key, String value) {
        if(HighVelocityApproachAnimation.prefs == null) {
            HighVelocityApproachAnimation.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", 0);
        }

        SharedPreferences.Editor editor = HighVelocityApproachAnimation.prefs.edit();
        editor.putString(key, value);
        // commit()'s result is ignored; unlike the other methods, putString and putBoolean let
        // exceptions escape.
        editor.commit();
    }

    public static void putBoolean(String key, boolean z) {
        if(HighVelocityApproachAnimation.prefs == null) {
            HighVelocityApproachAnimation.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", 0);
        }

        SharedPreferences.Editor editor = HighVelocityApproachAnimation.prefs.edit();
        editor.putBoolean(key, z);
        editor.commit();
    }

    public static void remove(String key) {
        try {
            if(HighVelocityApproachAnimation.prefs == null) {
                HighVelocityApproachAnimation.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", 0);
            }

            SharedPreferences.Editor editor = HighVelocityApproachAnimation.prefs.edit();
            editor.remove(key);
            editor.commit();
        }
        catch(Exception ex) {
            // The message is discarded, so a failed removal is otherwise silent.
            ex.getMessage();
            NoOpLog.read();
        }
    }

    public static HashMap<Integer, SavedEntry> getHashMap(Context context, String key) {
        HashMap<Integer, SavedEntry> map = new HashMap<>();
        try {
            if(HighVelocityApproachAnimation.prefs == null) {
                HighVelocityApproachAnimation.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", 0);
            }

            // Reads the key from the context's default preferences, not from prefs. A missing key
            // gives a null string, which Gson turns into null, so the result is an empty map.
            Map<Integer, SavedEntry> stored = new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString(key, null), new TypeToken<HashMap<Integer, SavedEntry>>() {
            }.getType());
            if(stored != null) {
                map.putAll(stored);
            }
        }
        catch(Exception ex) {
            ex.getMessage();
            NoOpLog.read();
        }

        return map;
    }

    public static Object getObject(String key, Class<?> valueType) {
        try {
            if(HighVelocityApproachAnimation.prefs == null) {
                HighVelocityApproachAnimation.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", 0);
            }

            String json = HighVelocityApproachAnimation.prefs.getString(key, "");
            // A missing key yields the default empty string, so missing, empty and putObject(key,
            // null) entries all read back as null.
            if(json != null && json.length() > 0) {
                return new Gson().fromJson(json, valueType);
            }
        }
        catch(Exception ex) {
            ex.getMessage();
            NoOpLog.read();
        }

        return null;
    }

    public static boolean putObject(String key, Object obj) {
        try {
            if(HighVelocityApproachAnimation.prefs == null) {
                HighVelocityApproachAnimation.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", 0);
            }

            SharedPreferences.Editor editor = HighVelocityApproachAnimation.prefs.edit();
            String s = new Gson().toJson(obj);
            // A null obj is stored as an empty string instead of Gson's "null" text, and getObject
            // then treats it as absent.
            if(obj == null) {
                s = "";
            }

            editor.putString(key, s);
            editor.commit();
            // True once commit() has been called, whatever commit() returned.
            return true;
        }
        catch(Exception ex) {
            ex.getMessage();
            NoOpLog.read();
            return false;
        }
    }
}
