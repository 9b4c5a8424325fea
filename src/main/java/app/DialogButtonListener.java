/*
 * Forwards every dialog button click, whichever button or dialog it came from, to
 * DialogHost.onButtonClicked with the host given at construction.
 */
package app;

import o.DialogHost;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private DialogHost target;

    public DialogButtonListener(DialogHost target) {
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHost.onButtonClicked(this.target);
    }
}
