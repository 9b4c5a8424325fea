/*
 * DialogInterface.OnClickListener for SettingListActivity whose onClick does nothing, leaving the
 * click to the dialog's default handling.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class NoOpClickListener
        implements DialogInterface.OnClickListener {
    private SettingListActivity activity;

    NoOpClickListener(SettingListActivity setting) {
        this.activity = setting;
    }

    @Override
    public final void onClick(DialogInterface dialog,
                              int paramInt) {
    }
}
