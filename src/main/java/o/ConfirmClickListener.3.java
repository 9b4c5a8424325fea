package o;

import android.content.DialogInterface;

import mobile.banking.activity.FromDigitalTransferConfirmActivity;

/**
 * Forwards any dialog click to the activity's confirm handler; which button was pressed is not
 * checked.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private FromDigitalTransferConfirmActivity activity;

    public ConfirmClickListener(FromDigitalTransferConfirmActivity fromDigitalTransferConfirmActivity) {
        this.activity = fromDigitalTransferConfirmActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FromDigitalTransferConfirmActivity.onConfirmClicked(this.activity);
    }
}
