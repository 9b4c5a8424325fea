/*
 * Forwards every dialog button click to ActionController.onDialogClicked with the stored
 * controller, ignoring which dialog and which button were involved.
 */
package o;

import android.content.DialogInterface;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    private ActionController target;

    public ActionDialogClickListener(ActionController target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ActionController.onDialogClicked(this.target);
    }
}
