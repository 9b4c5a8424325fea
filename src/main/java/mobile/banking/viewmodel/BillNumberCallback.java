/*
 * Receives the reply to the bill number request that SpecialOrganizationViewModel.submitBill
 * sends, and wraps it in a Resource posted to that view model's billNumberGeneratorDoc. Observers
 * then see either a SUCCESS holding the response model or an ERROR holding the failure text.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.BillNumberGeneratorDocResponseModel;
import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;
import support.Resource;

public class BillNumberCallback implements IResultCallback {
    /**
     * The view model whose billNumberGeneratorDoc receives both outcomes.
     */
    private SpecialOrganizationViewModel viewModel;

    public BillNumberCallback(SpecialOrganizationViewModel specialOrganizationViewModel) {
        this.viewModel = specialOrganizationViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        // The failure object is cast to String, so any other type throws here before the failure
        // is logged.
        this.viewModel.billNumberGeneratorDoc.postValue(new Resource(Resource.Status.ERROR, null, (String) obj));
        ErrorLogger.logFailure();
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        // postValue may be called from a background thread; observers get the value later on the
        // main thread.
        this.viewModel.billNumberGeneratorDoc.postValue(new Resource(Resource.Status.SUCCESS, (BillNumberGeneratorDocResponseModel) obj, null));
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
