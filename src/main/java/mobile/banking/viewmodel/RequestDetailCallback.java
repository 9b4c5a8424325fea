/*
 * Delivers the reply to TransferCeilingViewModel.loadRequestDetail, putting the detail model in
 * requestDetail and the failure text in errorMessage. Both casts sit inside try blocks, so a reply
 * of an unexpected type is logged rather than posted.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;

public class RequestDetailCallback implements IResultCallback {
    private TransferCeilingViewModel viewModel;

    public RequestDetailCallback(TransferCeilingViewModel transferCeilingViewModel) {
        this.viewModel = transferCeilingViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        try {
            // The failure text is shown through the same errorMessage that the other ceiling
            // callbacks use.
            this.viewModel.errorMessage.postValue((String) obj);
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logException();
        }
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        try {
            // The whole response model is posted; observers read the fields they need from it.
            this.viewModel.requestDetail.postValue((CeilingRequestDetailResponseModel) obj);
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
