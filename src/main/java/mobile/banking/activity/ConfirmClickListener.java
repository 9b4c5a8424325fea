/*
 * Positive-button handler for the ceiling increase dialog. A click finishes the bound activity
 * through finishWithResult(activity, true), which adds the key_ceiling_open_offlines extra set to
 * true before RESULT_OK.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private TransferCeilingRequestConfirmIncreaseActivity activity;
    ConfirmClickListener(TransferCeilingRequestConfirmIncreaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TransferCeilingRequestConfirmIncreaseActivity.finishWithResult(
                activity,true);
    }
 }
