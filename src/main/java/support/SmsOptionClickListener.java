package support;

import android.content.DialogInterface;

import mobile.banking.activity.SettingListActivity;

/**
 * For its caller (SettingListActivity's connection dialog, options 0 "SMS" and 1
 * "internet"): the chosen option goes to the screen's updateSetting (1 stores it, 0 resets it).
 */
public class SmsOptionClickListener implements DialogInterface.OnClickListener {
    private final SettingListActivity activity;

    public SmsOptionClickListener(SettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.updateSetting(which);
    }
}
