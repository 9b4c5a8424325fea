/*
 * Ignores the dialog and button pressed and just calls DialogClickHandler.handle().
 */
package common;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogClickHandler.handle();
    }
}
