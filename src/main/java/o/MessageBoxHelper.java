/*
 * Builds a two-button message box on the current activity with an empty title, the given message
 * and cancel enabled. It then hands the builder to a MessageBoxRunnable posted to the UI thread.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;

public final class MessageBoxHelper {
    public static void showMessage(String message, DialogInterface.OnClickListener onClickListener) throws Exception {
        // GeneralActivity.currentActivity must be non-null here, or building the dialog throws
        // before anything is posted.
        MessageBox.Builder messageBoxBuilder = new MessageBox.Builder(GeneralActivity.currentActivity);
        messageBoxBuilder.params.title = "";
        messageBoxBuilder.params.message = message;
        messageBoxBuilder.params.cancelable = true;
        MessageBoxController.Builder params = messageBoxBuilder.params;
        // The positive button shows the detail string and calls the caller's listener. The
        // negative button shows the OK string with a null listener.
        params.positiveText = params.context.getText(mob.banking.android.R.string.cmd_detail);
        messageBoxBuilder.params.positiveListener = onClickListener;
        MessageBoxController.Builder params2 = messageBoxBuilder.params;
        params2.negativeText = params2.context.getText(mob.banking.android.R.string.cmd_Ok);
        messageBoxBuilder.params.negativeListener = null;
        // Only the runnable is posted with runOnUiThread; the builder is filled in on the calling
        // thread.
        GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(messageBoxBuilder));
    }
}
