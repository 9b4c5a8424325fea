/*
 * Dialog click listener that forwards every click, whatever the button, to
 * StateTarget.handleDialogClick with the target given at construction.
 */
package o;

import android.content.DialogInterface;

public final class StateTargetClickListener implements DialogInterface.OnClickListener {
    private StateTarget target;

    public StateTargetClickListener(StateTarget target) {
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        StateTarget.handleDialogClick(this.target);
    }
}
