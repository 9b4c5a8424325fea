/*
 * Dialog button listener that ignores which button was pressed and calls
 * DepositTransferController.onStart on every click.
 */
package o;

import android.content.DialogInterface;

public final class DragInteraction$Start implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DepositTransferController.onStart();
    }
}
