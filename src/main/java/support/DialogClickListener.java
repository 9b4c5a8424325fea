/*
 * Passes each dialog click on to the stored SettingListActivity's handleDialogClick, keeping only
 * the clicked index and dropping the dialog reference.
 */
package support;

import android.content.DialogInterface;

import mobile.banking.activity.SettingListActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    private SettingListActivity activity;

    public DialogClickListener(SettingListActivity settingListActivity) {
        this.activity = settingListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        activity.handleDialogClick(i);
    }
}
