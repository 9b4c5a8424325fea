/*
 * Delivers the user's transfer ceiling rules loaded by TransferCeilingViewModel.loadCeilingRules
 * to ceilingRules, and sends any failure text to errorMessage.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;

public class RuleListCallback implements IResultCallback {
    private TransferCeilingViewModel viewModel;

    public RuleListCallback(TransferCeilingViewModel transferCeilingViewModel) {
        this.viewModel = transferCeilingViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        try {
            // A failure object that is not a String is only logged, so no error text is shown.
            this.viewModel.errorMessage.postValue((String) obj);
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logException();
        }
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        try {
            // The rules arrive as a raw ArrayList; their element type is not checked before
            // posting.
            this.viewModel.ceilingRules.postValue((ArrayList) obj);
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
