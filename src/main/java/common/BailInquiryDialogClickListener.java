package common;

import android.content.DialogInterface;

import mobile.banking.activity.BailInquiryActivity;

/**
 * Ignores which button was pressed and passes only the dialog to
 * BailInquiryActivity.dismissDialog.
 */
public final class BailInquiryDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int result) {
        BailInquiryActivity.dismissDialog(dialogInterface);
    }
}
