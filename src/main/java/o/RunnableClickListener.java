/*
 * Posts the stored runnable to the current activity's UI thread on any dialog button press,
 * instead of running it directly.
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
        GeneralActivity.currentActivity.runOnUiThread(runnable);
    }
}
