/*
 * Dialog button listener that ignores which button was pressed and passes its stored Runnable to
 * GeneralActivity.runAction.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    private Runnable action;

    public RunnableClickListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {

        GeneralActivity.runAction(action);
    }
}
