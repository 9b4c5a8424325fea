/*
 * Keeps two persisted values: a rolling notification id counter in the default shared preferences,
 * and an access key held in the private "mb_pref_name" preferences. The access key is meant to be
 * stored encrypted. A key still held in plain form is encrypted the first time it is read, saved
 * under the encrypted entry and then removed from the plain entry, so later calls take the decrypt
 * path.
 */
package o;

import support.PreferenceHolder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import mobile.banking.application.MobileApplication;

public final class AppPreferences {
    /**
     * Generates values for notification id
     */
    public static int nextNotificationId(Context ctx) {
        // The counter defaults to 1, so the first call returns 2. Ids then rise by one and go back
        // to 1 on reaching Integer.MAX_VALUE, which is never returned. apply() writes the new
        // value in the background.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        int lastId = sp.getInt("PREFERENCE_LAST_NOTIF_ID", 1);
        int newId = lastId + 1;
        if (newId == Integer.MAX_VALUE) {
            newId = 1;
        }
        sp.edit().putInt("PREFERENCE_LAST_NOTIF_ID", newId).apply();
        return newId;
    }

    public static String getAccessKey() {
        String accessKey = "";
        try {
            // The preferences are opened once into the shared holder and reused by later calls.
            if (PreferenceHolder.preferences == null) {
                PreferenceHolder.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            String encryptedAccessKey = PreferenceHolder.preferences.getString("accessKeyEncrypted", "");
            if (!encryptedAccessKey.equals("")) {
                // Any exception, such as a failed decryption, lands in the catch, and the method
                // returns the value held so far: empty on the decrypt path, or the plain key if
                // migration fails.
                accessKey = CipherUtil.decryptWithHexKey(encryptedAccessKey, UiUtils.getKey());
            } else {
                if (PreferenceHolder.preferences == null) {
                    PreferenceHolder.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                accessKey = PreferenceHolder.preferences.getString("accessKey", "");
                if (!accessKey.equals("")) {
                    // Migrate the plain stored key to its encrypted form
                    String encryptAccessKey = CipherUtil.encryptWithHexKey(accessKey, UiUtils.getKey());
                    if (PreferenceHolder.preferences == null) {
                        PreferenceHolder.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
                    edit.putString("accessKeyEncrypted", encryptAccessKey);
                    // commit() is synchronous, so the encrypted copy is written before the plain
                    // entry is removed.
                    edit.commit();
                    PreferenceHolder.removeKey("accessKey");
                }
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        return accessKey;
    }
}
