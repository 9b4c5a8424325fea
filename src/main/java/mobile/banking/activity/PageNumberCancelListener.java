package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * For its caller, ChequeBookRegisterRequestActivity's page-count list
 * (the tree's CancelClickListener of this package belongs to TransferCeilingRequestConfirmIncreaseActivity):
 * the cancel button closes the list and leaves the chosen page count as it was.
 */
final class PageNumberCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
