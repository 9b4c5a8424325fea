/*
 * Receives the deposit-list answer of LoanRequestViewModel.getLoanDepositByCustomerNumber, keeps
 * the list in AppSessionManager and posts it to the view model's requestLoanDepositList.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.rest.service.IResultCallback;

import core.AppSessionManager;
import o.NoOpLogger;

public class LoanRequestViewModel$2 implements IResultCallback {

    private LoanRequestViewModel viewModel;

    public LoanRequestViewModel$2(LoanRequestViewModel LoanRequestViewModel) {
        this.viewModel = LoanRequestViewModel;
    }

    @Override
    public final void onFailure(Object obj) {
        // The failure value is dropped: only a log call runs and no LiveData is posted, so
        // observers of requestLoanErrorMessage see nothing.
        NoOpLogger.logFailureError();
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList result=(ArrayList) obj;
        try {
            // Storing comes first, so a throw here skips the post; the cast above sits outside the
            // try block and is not caught here.
            AppSessionManager.setLoanDepositResponses(result);
            viewModel.requestLoanDepositList.postValue(result);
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
