/*
 * Reacts to the confirm dialog being cancelled, for example by a back press, by passing the
 * confirm screen given at construction to that screen's static cancel handler.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.FromDigitalTransferConfirmActivity;

public final class TransferConfirmCancelListener implements DialogInterface.OnCancelListener {
    private FromDigitalTransferConfirmActivity activity;

    public TransferConfirmCancelListener(FromDigitalTransferConfirmActivity fromDigitalTransferConfirmActivity) {
        this.activity = fromDigitalTransferConfirmActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FromDigitalTransferConfirmActivity.handleCancel(this.activity);
    }
}
