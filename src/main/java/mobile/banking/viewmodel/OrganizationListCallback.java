/*
 * Handles the organization list requested by SpecialOrganizationViewModel.retry. On success it
 * appends one extra entry to the received list and saves the list in AppSessionManager, where
 * searchOrganizations reads it. It then posts the list as a SUCCESS Resource to organizationList.
 * On failure it posts an ERROR Resource with the failure text.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.rest.entity.OrganizationListResponseModel;
import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;
import support.Resource;
import core.AppSessionManager;

public class OrganizationListCallback implements IResultCallback {
    private SpecialOrganizationViewModel viewModel;

    public OrganizationListCallback(SpecialOrganizationViewModel specialOrganizationViewModel) {
        this.viewModel = specialOrganizationViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        this.viewModel.organizationList.postValue(new Resource(Resource.Status.ERROR, null, (String) obj));
        ErrorLogger.logFailure();
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        // The server's list object itself is extended, not a copy.
        ArrayList arrayList = (ArrayList) obj;
        // Extra "other" entry appended to the received organizations
        OrganizationListResponseModel organizationListResponseModel = new OrganizationListResponseModel();
        // A numeric code, so searchOrganizations can run Integer.parseInt on this entry just as it
        // does for the server's entries.
        organizationListResponseModel.setCode("0");
        this.viewModel.getApplication();
        organizationListResponseModel.setName("\u0633\u0627\u06cc\u0631");
        // searchOrganizations strips dots before matching, so this entry's number matches no
        // non-empty search; only its name or an empty search selects it.
        organizationListResponseModel.setDepositNumber(".");
        arrayList.add(organizationListResponseModel);
        // Saved before posting, so an observer of organizationList that searches at once finds the
        // list already in place.
        AppSessionManager.setOrganizations(arrayList);
        this.viewModel.organizationList.postValue(new Resource(Resource.Status.SUCCESS, arrayList, null));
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
