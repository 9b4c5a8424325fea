/*
 * Runnable that copies the activity's resultNumber to the clipboard by posting a ClipboardCopyTask
 * with a confirmation message onto the current activity's UI thread. Any exception from posting is
 * caught and passed to NoOpLogger.logWarning.
 */
package mobile.banking.activity;

import android.app.Activity;

import o.ClipboardCopyTask;
import o.NoOpLogger;

final class ConvertCardShebaDepositResponseActivity$2 implements Runnable {
    private ConvertCardShebaDepositResponseActivity activity;

    ConvertCardShebaDepositResponseActivity$2(ConvertCardShebaDepositResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The field is read when run() executes, so a number replaced by onActivityResult is the
        // one copied.
        String str = this.activity.resultNumber;
        Activity activity = GeneralActivity.currentActivity;
        try {
            GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(str, "سپرده در حافظه کپی شد"));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }
}
