/*
 * Dialog listener that hands the clicked dialog to BillActivity.onDialogClick, whichever button
 * was pressed.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.BillActivity;

public final class BillDialogClickListener
        implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BillActivity.onDialogClick(dialog);
    }
}
