/*
 * Runnable that copies the activity's shebaNumber to the clipboard by posting a ClipboardCopyTask
 * with a confirmation message onto the current activity's UI thread. Any exception from posting is
 * caught and passed to NoOpLogger.logWarning.
 */
package mobile.banking.activity;

import android.app.Activity;

import o.ClipboardCopyTask;
import o.NoOpLogger;

final class ConvertCardShebaDepositResponseActivity$4 implements Runnable {
    private ConvertCardShebaDepositResponseActivity activity;

    ConvertCardShebaDepositResponseActivity$4(ConvertCardShebaDepositResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The field is read when run() executes, so a Sheba number returned from ShebaActivity is
        // the one copied.
        String str = this.activity.shebaNumber;
        Activity activity = GeneralActivity.currentActivity;
        try {
            GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(str, "شبا در حافظه کپی شد"));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }
}
