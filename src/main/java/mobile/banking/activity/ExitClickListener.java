/*
 * Dialog click handler for SettingListActivity that sends the user to the launcher's home screen
 * and then erases the app's user data. Any exception from either step is caught and passed to
 * NoOpLogger.read().
 */
package mobile.banking.activity;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;

import o.NoOpLogger;

final class ExitClickListener
        implements DialogInterface.OnClickListener {
    private SettingListActivity activity;

    ExitClickListener(SettingListActivity setting) {
        this.activity = setting;
    }

    @Override
    public final void onClick(DialogInterface dialog,
                              int paramInt) {
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            // FLAG_ACTIVITY_CLEAR_TOP goes with the MAIN action and the HOME category to bring the
            // existing home task forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Home is started before the wipe, because clearApplicationUserData also stops this
            // app's process.
            activity.startActivity(intent);

            // Go to the home screen and wipe all application data
            ((ActivityManager) activity.getSystemService("activity"))
                    .clearApplicationUserData();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.read();
        }
    }
}
