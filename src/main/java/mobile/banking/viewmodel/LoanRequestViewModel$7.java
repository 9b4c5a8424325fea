/*
 * Delivers the insurance quote asked for by LoanRequestViewModel.getAmountInsurance: the response
 * model goes to requestLoanInsurance and a String failure to requestLoanErrorMessage.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel;
import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;

public class LoanRequestViewModel$7 implements IResultCallback {

    private LoanRequestViewModel viewModel;

    public LoanRequestViewModel$7(LoanRequestViewModel LoanRequestViewModel) {
        viewModel = LoanRequestViewModel;
    }

    @Override
    public final void onFailure(Object obj) {
        try {
            // A failure value that is not a String fails the cast inside the try, so only the log
            // call runs.
            viewModel.requestLoanErrorMessage.postValue((String) obj);
        } catch (Exception e) {
            NoOpLogger.logFailureError();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Cast outside the try; a null result passes it and is posted as null.
        RequestLoanInsuranceResponseModel result=(RequestLoanInsuranceResponseModel) obj;
        try {
            viewModel.requestLoanInsurance.postValue(result);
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
