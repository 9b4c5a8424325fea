/*
 * Negative-button handler for the ceiling increase dialog. A click finishes the bound activity
 * through finishWithResult(activity, false), which reports RESULT_OK with no extra intent data.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private TransferCeilingRequestConfirmIncreaseActivity activity;
    CancelClickListener(TransferCeilingRequestConfirmIncreaseActivity activity) {
        this.activity = activity;
    }
     @Override
     public final void onClick(DialogInterface dialog, int which) {
         TransferCeilingRequestConfirmIncreaseActivity.finishWithResult(
                activity,false);
     }
 }
