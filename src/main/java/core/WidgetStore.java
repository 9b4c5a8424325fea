package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * For its caller (mobile.banking.widget.CardAppWidget): the widgets' cards, which the
 * widget saves as JSON (Gson) in the default preferences under a key; prefs is the app's own preference
 * file, opened by the widget on first use.
 */
public final class WidgetStore {
    public static SharedPreferences prefs;

    private WidgetStore() {
    }

    /** The cards saved under the key, by widget id; empty when none are saved or the JSON can't be read. */
    public static HashMap<Integer, CardState> loadCards(Context context, String key) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (json == null || json.isEmpty()) {
            return new HashMap<>();
        }
        try {
            HashMap<Integer, CardState> cards = new Gson().fromJson(json, new TypeToken<HashMap<Integer, CardState>>() {
            }.getType());
            return cards != null ? cards : new HashMap<>();
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }
}
