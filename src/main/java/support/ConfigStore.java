package support;

import android.content.Context;

import org.json.JSONObject;

import common.NotificationStorage;

/**
 * Read access to what the push SDK stored: its registration and the push server it uses.
 */
public final class ConfigStore {
    private static final String PREFERENCES = "notif-data";

    private ConfigStore() {
    }

    /** The stored registration (token, fcmToken, appId ...). */
    public static JSONObject getPushInfo(Context context) {
        return NotificationStorage.load(context);
    }

    /** The stored push server name under "server" (empty when none is stored). */
    public static JSONObject getServerInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("server", context.getSharedPreferences(PREFERENCES, 0).getString("server", ""));
        } catch (org.json.JSONException e) {
            // "server" is a valid key; not reached
        }
        return info;
    }

    /** Whether the SDK keeps its own named Firebase app beside the host's default one. */
    public static boolean usesSharedApp(Context context) {
        return context.getSharedPreferences(PREFERENCES, 0).getBoolean("sharedApp", false);
    }
}
