/*
 * Dialog button listener that passes the clicked button's index to onDialogButtonClick on the
 * activity given at construction.
 */
package support;

import android.content.DialogInterface;

import mobile.banking.activity.ChargeCardActivity2;

public final class ChargeCardClickListener implements DialogInterface.OnClickListener {

    private ChargeCardActivity2 activity;

    public ChargeCardClickListener(ChargeCardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the DialogInterface button constant, such as BUTTON_POSITIVE (-1), or the index of
        // a clicked list item.
        activity.onDialogButtonClick(i);
    }
}
