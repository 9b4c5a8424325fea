package o;

import android.content.DialogInterface;

import mobile.banking.activity.FromDigitalTransferConfirmActivity;

/**
 * Dialog click that calls the confirm screen's static handleConfirm with the message given at
 * construction. The pressed button is ignored.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private FromDigitalTransferConfirmActivity activity;
    private String message;

    public ConfirmClickListener(FromDigitalTransferConfirmActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FromDigitalTransferConfirmActivity.handleConfirm(activity, message);
    }
}
