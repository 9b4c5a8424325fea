package o;

import android.content.DialogInterface;

import mobile.banking.activity.InquirySayadIDAndSeriesSerialActivity;

/**
 * Any button, whichever index, goes to the activity's static handler with the dialog.
 */
public final class InquirySayadDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        InquirySayadIDAndSeriesSerialActivity.dismissDialog(dialogInterface);
    }
}
