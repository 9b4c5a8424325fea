/*
 * A dialog button listener that hands its stored pending action to
 * GeneralActivity.runPendingAction when clicked.
 */
package common;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private PendingAction action;

    public ConfirmClickListener(PendingAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so every button this listener is attached to
        // runs the same action.
        GeneralActivity.runPendingAction(this.action);
    }
}
