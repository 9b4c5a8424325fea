/*
 * Dismisses the dialog through DialogHelper whichever button was clicked.
 */
package o;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHelper.dismiss(dialogInterface);
    }
}
