/*
 * Delivers the answer of a loan-request submission: the response message goes to
 * requestLoanAddResult, and a failure, expected as a String, goes to requestLoanErrorMessage.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.RequestLoanAddResponseMessage;
import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;

public class LoanRequestViewModel$6 implements IResultCallback {

    private LoanRequestViewModel viewModel;

    public LoanRequestViewModel$6(LoanRequestViewModel LoanRequestViewModel) {
        viewModel = LoanRequestViewModel;
    }

    @Override
    public final void onFailure(Object obj) {
        try {
            // The cast is inside the try, so a failure value that is not a String is only logged
            // and nothing is posted.
            viewModel.requestLoanErrorMessage.postValue((String) obj);
        } catch (Exception e) {
            NoOpLogger.logFailureError();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // This cast is outside the try; only an exception from posting reaches the catch below.
        RequestLoanAddResponseMessage requestLoanAddResponseMessage = (RequestLoanAddResponseMessage) obj;
        try {
            viewModel.requestLoanAddResult.postValue(requestLoanAddResponseMessage);
        } catch (Exception e) {
            NoOpLogger.logResultError();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
