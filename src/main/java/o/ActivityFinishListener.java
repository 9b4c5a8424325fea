/*
 * Dialog click handler that finishes the deposit invoice comment activity it was built with,
 * whatever button was pressed and whichever dialog sent the click.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.DepositInvoiceCommentGen2Activity;

public final class ActivityFinishListener implements DialogInterface.OnClickListener {
    private DepositInvoiceCommentGen2Activity activity;

    public ActivityFinishListener(DepositInvoiceCommentGen2Activity activity) {
        this.activity = activity;
    }

    @Override 
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
