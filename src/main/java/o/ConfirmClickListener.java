package o;

import android.content.DialogInterface;

import mobile.banking.activity.FromDigitalTransferConfirmActivity;

/**
 * Dialog click that calls the confirm screen's static handleConfirm with the message given at
 * construction. The pressed button is ignored.
 * Made with the screen alone (the piece ConfirmClickListener.3 held), any dialog click goes to the
 * activity's confirm handler; which button was pressed is not checked.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private FromDigitalTransferConfirmActivity activity;
    private String message;
    private final boolean withMessage; // which of the two constructors made it

    public ConfirmClickListener(FromDigitalTransferConfirmActivity activity, String message) {
        this.activity = activity;
        this.message = message;
        this.withMessage = true;
    }

    public ConfirmClickListener(FromDigitalTransferConfirmActivity fromDigitalTransferConfirmActivity) {
        this.activity = fromDigitalTransferConfirmActivity;
        this.withMessage = false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (withMessage) {
            FromDigitalTransferConfirmActivity.handleConfirm(activity, message);
        } else {
            FromDigitalTransferConfirmActivity.onConfirmClicked(this.activity);
        }
    }
}
