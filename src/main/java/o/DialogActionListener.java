package o;

import android.content.DialogInterface;

/**
 * When the user clicks a button in the dialog, the onClick(dialog, which) method is called.
 * The clicked button is not checked; the dialog is always passed to ActionHandler.performAction(dialog).
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Keeps no state, so one instance can be reused across dialogs.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActionHandler.performAction(dialogInterface);
    }
}
