/*
 * Dialog button listener that hands its stored Runnable to GeneralActivity.runTask, whichever
 * button was pressed.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    private Runnable runnable;

    public RunnableClickListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GeneralActivity.runTask(runnable);
    }
}
