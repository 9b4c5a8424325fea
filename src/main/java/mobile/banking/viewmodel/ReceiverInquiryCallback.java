/*
 * Delivers the result of a receiver inquiry request to a SayadLevel3ViewModel by posting into its
 * LiveData fields. A failure posts the result, cast to String, into inquiryError. A success clears
 * inquiryMessage and posts the result, cast to SayadShahabInquiryModel, into shahabInquiryResult.
 * Both outcomes post false to loading last.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.sayyad.SayadShahabInquiryModel;
import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;

/**
 * Receiver inquiry result callback
 */
public class ReceiverInquiryCallback implements IResultCallback {

    /**
     * Posts inquiry results into this view model's LiveData. Both outcomes set loading to false.
     */
    private SayadLevel3ViewModel viewModel;

    public ReceiverInquiryCallback(SayadLevel3ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Object result) {
        // The cast is outside the try, so a result of another type throws ClassCastException here
        // instead of being logged.
        String message = (String) result;

        try {
            viewModel.inquiryError.postValue(message);
            viewModel.loading.postValue(false);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        SayadShahabInquiryModel inquiry = (SayadShahabInquiryModel) result;

        try {
            viewModel.inquiryMessage.postValue("");
            viewModel.shahabInquiryResult.postValue(inquiry);
            viewModel.loading.postValue(false);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * The parcel methods write no data, so the viewModel reference is not carried through a
     * Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
