/*
 * Receives the answer to the inquiry that SayadChequeInquiryMenuViewModel.getInquiry starts, for
 * whatever inquiry type the caller chose, and posts it into that view model's live data. On
 * success it clears loading and posts the response; on failure it clears loading and posts the
 * text to errorMessage. Any exception while posting is only logged.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;

public final class SayadChequeInquiryMenuInquiryCallback implements IResultCallback {

    private SayadChequeInquiryMenuViewModel viewModel;

    public SayadChequeInquiryMenuInquiryCallback(SayadChequeInquiryMenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast runs before the try, so a result of another type throws outside its catch.
        final SayadChequeInquiryResponseModel returningObject = (SayadChequeInquiryResponseModel) result;

        try {
            SayadChequeInquiryMenuViewModel.getLoading(viewModel).postValue(false);
            SayadChequeInquiryMenuViewModel.getInquiryResult(viewModel).postValue(returningObject);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public void onFailure(Object resultMessage) {
        // sendInquiry also calls this directly with an exception's message, which can be null.
        String errorMessage = (String) resultMessage;

        try {
            SayadChequeInquiryMenuViewModel.getLoading(viewModel).postValue(false);
            SayadChequeInquiryMenuViewModel.getErrorMessage(viewModel).postValue(errorMessage);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the view model reference does not travel through a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
