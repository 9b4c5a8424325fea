/*
 * Sends an empty TestData payload. The request is reportable and keeps the screen open on failure.
 * On success it dismisses progress and shows the success alert with no refusal check.
 */
package mobile.banking.request;

import message.TestData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

public class TestRequest extends TransactionWithSubTypeActivity {

    @Override
    public boolean isReportable() {
        return true;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public TransactionRequest createRequest() {
        return new TestData();
    }

    @Override
    public void onTransactionSuccess() {

        dismissProgress(false);
        showSuccessAlert();

    }
}
