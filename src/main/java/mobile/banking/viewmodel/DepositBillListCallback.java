/*
 * Delivers the deposit bill structure list asked for by
 * SpecialOrganizationViewModel.loadBillStructure to depositBillStructureList, wrapped in a
 * Resource that carries either the list or the failure text.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;
import support.Resource;

public class DepositBillListCallback implements IResultCallback {
    private SpecialOrganizationViewModel viewModel;

    public DepositBillListCallback(SpecialOrganizationViewModel specialOrganizationViewModel) {
        this.viewModel = specialOrganizationViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        // An ERROR Resource with no data and the failure text as its message.
        this.viewModel.depositBillStructureList.postValue(new Resource(Resource.Status.ERROR, null, (String) obj));
        ErrorLogger.logFailure();
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        // The reply is cast to a raw ArrayList; its elements are not checked here.
        this.viewModel.depositBillStructureList.postValue(new Resource(Resource.Status.SUCCESS, (ArrayList) obj, null));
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
