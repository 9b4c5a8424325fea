/*
 * Handles the answer to an add-loan request. decode turns the raw bytes into an AddLoanResult.
 * process reads that result's two values and, when the current activity is an AddLoanActivity,
 * posts an AccountUpdateTask to its UI thread. onComplete clears that screen's progress bar the
 * same way.
 */
package o;

import android.view.View;
import mobile.banking.activity.AddLoanActivity;
import mobile.banking.activity.AccountUpdateTask;
import mobile.banking.activity.GeneralActivity;

public final class AddLoanTask
        extends ChannelAnswerHandler {
    public AddLoanTask(int requestCode, byte[] data, ChannelAnswerHandler.Listener callback) {
        super(requestCode, data, callback);
    }

    @Override
    protected final String process()
            throws Exception {
        AddLoanResult loanResult = (AddLoanResult) this.parsedResult;
        final String firstValue = loanResult.firstValue;
        final String secondValue = loanResult.secondValue;
        // The instanceof check is also false for a null currentActivity, so nothing is posted once
        // another screen is in front.
        if ((GeneralActivity.currentActivity instanceof AddLoanActivity)) {
            final AddLoanActivity activity = (AddLoanActivity) GeneralActivity.currentActivity;
            // secondValue is passed before firstValue.
            activity.runOnUiThread(new AccountUpdateTask(activity, secondValue, firstValue));
        }
        // An empty string is returned whether or not the update was posted.
        return "";
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new AddLoanResult(ByteDecoder.decode(data));
    }

    @Override
    protected final void onComplete() {
        // The same screen check as in process, so a finished answer only touches the views of a
        // live AddLoanActivity.
        if ((GeneralActivity.currentActivity instanceof AddLoanActivity)) {
            final AddLoanActivity activity = (AddLoanActivity) GeneralActivity.currentActivity;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Failures are logged and swallowed.
                        activity.progressBarCardName.setVisibility(View.GONE);
                        activity.loanNumber1.setSelection(0);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        }
    }
}
