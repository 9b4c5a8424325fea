/*
 * Carries the cheque receivers inquiry answer back into ChequeInquiryReceiversViewModel. Success
 * posts the response, cast to ChequeInquiryReceiversResponseModel, to result. Failure posts the
 * String payload to errorMessage. Both branches then post false to loading.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.ChequeInquiryReceiversResponseModel;
import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;

/**
 * Posts the cheque receivers response or the error message and clears the loading flag.
 */
public class ChequeInquiryReceiversViewModel$1 implements IResultCallback {

    private ChequeInquiryReceiversViewModel viewModel;

    public ChequeInquiryReceiversViewModel$1(ChequeInquiryReceiversViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object callbackResponse) {
        // The cast is outside the try, so a response of another type throws ClassCastException out
        // of onSuccess and neither post runs.
        ChequeInquiryReceiversResponseModel model =
                (ChequeInquiryReceiversResponseModel) callbackResponse;

        try {
            // result is posted before loading is cleared, the opposite order from
            // BaseRestViewModel$1.
            viewModel.result.postValue(model);
            viewModel.loading.postValue(false);
        } catch (Exception e) {
            NoOpLogger.logDebug();
        }
    }

    @Override
    public final void onFailure(Object response) {
        // This cast is also outside the try; a non-String payload throws before anything is
        // posted.
        String error = (String) response;
        try {
            viewModel.errorMessage.postValue(error);
            viewModel.loading.postValue(false);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
