/*
 * Dialog click listener that hands the dialog to canInterrupt$asBinder.read, whichever button was
 * pressed.
 */
package o;

import android.content.DialogInterface;

public final class MutateDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        canInterrupt$asBinder.read(dialogInterface);
    }
}
