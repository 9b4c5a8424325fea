/*
 * Dialog button listener that opens the mobile-number change screen from the settings activity. It
 * ignores both the dialog and the pressed button, so every button it is attached to does the same
 * thing.
 */
package common;

import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.ChangeMobileNumberActivity;
import mobile.banking.activity.SettingListActivity;

public final class ChangeMobileNumberClickListener implements DialogInterface.OnClickListener {
    // activity
    private SettingListActivity activity;

    public ChangeMobileNumberClickListener(SettingListActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity,
                ChangeMobileNumberActivity.class));
    }
}
