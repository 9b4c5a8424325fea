/*
 * Static helpers over three private SharedPreferences files: notif-data holds token, fcmToken,
 * ssoId and appId, server-data holds a server name, and secondary holds a boolean flag. Each
 * reader returns a fixed default for a missing key. On any exception, a reader prints the stack
 * trace and returns null or false instead of throwing.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class NotifDataStore {
    public static void clear(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("notif-data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Overwrites three of the four keys that loadNotifData reads and keeps appId. apply()
        // writes to disk in the background, but a read right after it sees the new values in
        // memory.
        editor.putString("token", "");
        editor.putString("fcmToken", "");
        editor.putLong("ssoId", 0L);
        editor.apply();
    }

    public static JSONObject loadNotifData(Context ctx) {
        try {
            SharedPreferences prefs = ctx.getSharedPreferences("notif-data", Context.MODE_PRIVATE);
            String token = prefs.getString("token", "");
            String fcmToken = prefs.getString("fcmToken", "");
            long ssoId = prefs.getLong("ssoId", 0L);
            String appId = prefs.getString("appId", "");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("fcmToken", fcmToken);
            // ssoId is boxed as a Long so the JSON holds a number, which is 0 when the key is
            // absent.
            jsonObject.put("ssoId", Long.valueOf(ssoId));
            jsonObject.put("appId", appId);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static JSONObject loadServerData(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("server-data", Context.MODE_PRIVATE);
            // With no stored value, the server name defaults to PRODUCTION.
            String server = prefs.getString("server", "PRODUCTION");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("server", server);
            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isSecondary(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(
                    "secondary",
                    Context.MODE_PRIVATE
            );
            return prefs.getBoolean("isSecondary", false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
