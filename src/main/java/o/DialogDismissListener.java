/*
 * Dialog button handler that, for any button, passes the dialog to BillActivity.dismissDialog.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.BillActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final  void onClick(DialogInterface dialogInterface, int i) {
        BillActivity.dismissDialog(dialogInterface);
    }

}
