/*
 * Opens the login screen from the current activity, optionally passing an exit message.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.LoginActivity;

public final class LoginRedirector {
    public static void redirect(String message) {
        if (GeneralActivity.currentActivity == null) {
            return;
        }
        Intent intent = new Intent(GeneralActivity.currentActivity, LoginActivity.class);
        // CLEAR_TOP closes activities above an existing login activity in the task instead of
        // stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // message must be non-null; an empty string adds no extra.
        if (message.length() > 0) {
            intent.putExtra("exitMessage", message);
        }
        GeneralActivity.currentActivity.startActivity(intent);
    }
}
