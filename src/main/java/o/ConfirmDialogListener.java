/*
 * Handles a dialog button press by passing the stored ActionTarget to ActionTarget.confirm,
 * whichever dialog or button fired it.
 */
package o;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    private ActionTarget target;

    public ConfirmDialogListener(ActionTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActionTarget.confirm(target);
    }
}
