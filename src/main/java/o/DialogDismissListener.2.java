/*
 * Dialog click listener that passes the dialog to DialogHelper.handleClick for any button,
 * ignoring which was pressed.
 */
package o;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHelper.handleClick(dialogInterface);
    }
}
