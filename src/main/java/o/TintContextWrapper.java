/*
 * Dialog click listener that keeps one Shahkar activation activity. On any button click it passes
 * that activity to the class's static initDateUtils method, ignoring the dialog and button index.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ShahkarActivateWithPhoneNumberActivity;

public final class TintContextWrapper implements DialogInterface.OnClickListener {
    private ShahkarActivateWithPhoneNumberActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShahkarActivateWithPhoneNumberActivity.initDateUtils(this.activity);
    }

    public TintContextWrapper(ShahkarActivateWithPhoneNumberActivity activity) {
        this.activity = activity;
    }
}
