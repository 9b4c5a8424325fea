/*
 * Forwards the answer of a message request to TransferCeilingViewModel, putting the success text
 * in messageResult and the failure text in errorMessage.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;

public class MessageCallback implements IResultCallback {
    private TransferCeilingViewModel viewModel;

    public MessageCallback(TransferCeilingViewModel transferCeilingViewModel) {
        this.viewModel = transferCeilingViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        try {
            // Any type other than String fails the cast, and the exception is only logged.
            this.viewModel.errorMessage.postValue((String) obj);
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logException();
        }
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        try {
            // On a failed cast nothing reaches messageResult; the error is logged instead.
            this.viewModel.messageResult.postValue((String) obj);
        } catch (Exception e) {
            ErrorLogger.logFailure();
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
