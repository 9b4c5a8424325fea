/*
 * Stateless dialog listener that passes the dialog, not the button index, to a static handler on
 * the confirm activity.
 */
package support;

import android.content.DialogInterface;

import mobile.banking.activity.FromDigitalTransferConfirmActivity;

public final class DigitalTransferConfirmClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FromDigitalTransferConfirmActivity.onDialogClick(dialogInterface);
    }
}
