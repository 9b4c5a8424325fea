package support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import mobile.banking.rest.entity.BranchesResponseEntity;

/**
 * The stored branch, ATM and kiosk lists (for its caller, StartActivity): JSON texts in the
 * default preferences, one key a kind ("mapData", "atmData", "kioskData").
 */
public final class BranchDataStore {
    private BranchDataStore() {
    }

    public static String keyOf(BranchType type) {
        switch (type) {
            case Branch:
                return "mapData";
            case ATM:
                return "atmData";
            case Kiosk:
                return "kioskData";
            default:
                return "";
        }
    }

    /** The stored list of that kind, or null when none is stored or it can't be read. */
    public static BranchesResponseEntity load(Context context, BranchType type) {
        try {
            String json = PreferenceManager.getDefaultSharedPreferences(context).getString(keyOf(type), null);
            if (json == null || json.isEmpty()) {
                return null;
            }
            return new Gson().fromJson(json, BranchesResponseEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void save(Context context, String key, String json) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, json);
        editor.commit();
    }
}
