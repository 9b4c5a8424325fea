/*
 * Gives the confirm activity back its result when a dialog button is clicked: each click calls
 * returnResult on the stored activity, and any exception is swallowed after a no-op trace call.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import o.NoOpLogger;

final class TransferCeilingRequestConfirmActivity$1 implements DialogInterface.OnClickListener {
    private TransferCeilingRequestConfirmActivity activity;

    TransferCeilingRequestConfirmActivity$1(TransferCeilingRequestConfirmActivity WarningActivity) {
        activity = WarningActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            activity.returnResult();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.trace();
        }
    }
}
