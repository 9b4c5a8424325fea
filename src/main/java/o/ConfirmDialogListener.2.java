/*
 * Passes a dialog button click to CardDialogHelper.onConfirm with the stored callback and the
 * dialog; the button index is ignored.
 */
package o;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    private Function1 callback;

    public ConfirmDialogListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CardDialogHelper.onConfirm(this.callback, dialogInterface);
    }
}
