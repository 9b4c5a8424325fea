/*
 * Dialog button listener that passes the clicked dialog to a static
 * Transition$TransitionAnimationState helper and ignores which button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class AnimationDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Transition$TransitionAnimationState.RemoteActionCompatParcelizer(dialogInterface);
    }
}
