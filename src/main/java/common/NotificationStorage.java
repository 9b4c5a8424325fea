package common;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The push-notification SDK's stored registration (SharedPreferences "notif-data", written by the
 * register presenter's saveRegistration).
 */
public final class NotificationStorage {
    static final String PREFERENCES = "notif-data";

    private NotificationStorage() {
    }

    /** Every stored entry as one JSON object; an empty object when nothing is stored. */
    public static JSONObject load(Context context) {
        JSONObject data = new JSONObject();
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, 0);
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            try {
                data.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                // a key JSON can't hold is left out
            }
        }
        return data;
    }

    /** Forgets the stored registration (after an unsubscribe). */
    public static void clear(Context context) {
        context.getSharedPreferences(PREFERENCES, 0).edit().clear().apply();
    }
}
