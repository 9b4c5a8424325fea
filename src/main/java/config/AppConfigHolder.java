package config;

import android.content.Context;

import java.util.HashMap;

import listener.UpdateCallback;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

/**
 * The app's pre-login state shared by the screens before login: the last answer of the update
 * check (null until one arrives, so the next submit checks again), the update links whose optional
 * update the user dismissed, and the screen that waits for an update answer.
 */
public class AppConfigHolder {

    private static AppConfigHolder instance;

    public final Context context;
    public CheckForUpdateResponseEntity updateResponse;
    /** Update link -> dismissed; an optional update whose link is here is not offered again. */
    public final HashMap<String, Boolean> dismissedUpdateLinks = new HashMap<>();
    public UpdateCallback onUpdateListener;
    /** The pre-login config (raw answer) that the card-services login received; null until it has come. */
    public String storedLogin;

    private AppConfigHolder(Context context) {
        this.context = context;
    }

    /** The one holder of the process, made on first use with the application context. */
    public static synchronized AppConfigHolder getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfigHolder(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
