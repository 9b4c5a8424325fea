/*
 * Dialog button listener that passes its TransitionState to the static
 * TransitionState.onDialogClick, ignoring which dialog and which button were clicked.
 */
package support;

import android.content.DialogInterface;

public final class TransitionStateClickListener implements DialogInterface.OnClickListener {
    private TransitionState state;

    public TransitionStateClickListener(TransitionState transitionState) {
        this.state = transitionState;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TransitionState.onDialogClick(this.state);
    }
}
