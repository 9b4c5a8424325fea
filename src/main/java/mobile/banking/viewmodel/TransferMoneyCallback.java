/*
 * Turns the reply to a money transfer request into a Resource on
 * SpecialOrganizationViewModel.transferMoneyResult. A success carries the
 * TransferMoneyWithModelResponseModel, and a failure carries the error text.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel;
import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;
import support.Resource;

public class TransferMoneyCallback implements IResultCallback {
    private SpecialOrganizationViewModel viewModel;

    public TransferMoneyCallback(SpecialOrganizationViewModel specialOrganizationViewModel) {
        this.viewModel = specialOrganizationViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        // An ERROR Resource with no data; a failure object that is not a String throws at the cast
        // before the failure is logged.
        this.viewModel.transferMoneyResult.postValue(new Resource(Resource.Status.ERROR, null, (String) obj));
        ErrorLogger.logFailure();
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        // The reply is cast to TransferMoneyWithModelResponseModel; any other type throws before
        // the event is logged.
        this.viewModel.transferMoneyResult.postValue(new Resource(Resource.Status.SUCCESS, (TransferMoneyWithModelResponseModel) obj, null));
        ErrorLogger.logEvent();
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public int describeContents() {
        return 0;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public void writeToParcel(Parcel parcel, int i) {
    }
}
