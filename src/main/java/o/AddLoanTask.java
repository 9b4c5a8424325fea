package o;

import mobile.banking.activity.AddLoanActivity;
import mobile.banking.activity.AddLoanActivity$4;
import mobile.banking.activity.GeneralActivity;

public final class AddLoanTask
        extends BaseTask {
    public AddLoanTask(int requestCode, byte[] data, TaskRunner.TaskCallback callback) {
        super(requestCode, data, callback);
    }

    @Override
    protected final String doInBackground()
            throws Exception {
        AddLoanResult loanResult = (AddLoanResult) this.result;
        final String firstValue = loanResult.firstValue;
        final String secondValue = loanResult.secondValue;
        // The values reach the screen only when an AddLoanActivity is current; otherwise they are
        // dropped.
        if ((GeneralActivity.currentActivity instanceof AddLoanActivity)) {
            final AddLoanActivity activity = (AddLoanActivity) GeneralActivity.currentActivity;
            // The handler gets secondValue before firstValue, and runOnUiThread moves it onto the
            // UI thread.
            activity.runOnUiThread(new AddLoanActivity$4(activity, secondValue, firstValue));
        }
        return "";
    }

    @Override
    protected final TaskResult parseResponse(byte[] data) {
        return new AddLoanResult(ByteArrayUtils.decode(data));
    }

    @Override
    protected final String onPostExecute() {
        if ((GeneralActivity.currentActivity instanceof AddLoanActivity)) {
            AddLoanActivity activity = (AddLoanActivity) GeneralActivity.currentActivity;
            try {
                // 8 is View.GONE. Failures are logged and swallowed so super.onPostExecute still
                // runs.
                activity.loadingView.setVisibility(8);
                activity.loanSelector.setSelection(0);
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.log();
            }
        }
        return super.onPostExecute();
    }
}
