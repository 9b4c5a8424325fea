/*
 * Delivers the ceiling increase requests loaded by TransferCeilingViewModel.loadOfflineRequests to
 * ceilingRequests, and sends any failure text to errorMessage.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;

public class RequestListCallback implements IResultCallback {
    private TransferCeilingViewModel viewModel;

    public RequestListCallback(TransferCeilingViewModel transferCeilingViewModel) {
        this.viewModel = transferCeilingViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        try {
            // A failure that is not a String throws at the cast and is only logged.
            this.viewModel.errorMessage.postValue((String) obj);
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logException();
        }
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        try {
            // The list posted here is the one a screen can later pass to cancelRequestId, where
            // CancelRequestCallback changes its entries in place.
            this.viewModel.ceilingRequests.postValue((ArrayList) obj);
        } catch (Exception e) {
            ErrorLogger.logEvent();
        }
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public int describeContents() {
        return 0;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public void writeToParcel(Parcel parcel, int i) {
    }
}
