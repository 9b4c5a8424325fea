/*
 * Handles the server's answer to a ceiling request cancellation started by
 * TransferCeilingViewModel.cancelRequestId. On success it updates the cancelled entry in the
 * caller's list in place, shows the cancel message and posts the answer text to cancelResult. On
 * failure it posts the text to errorMessage.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;
import common.MessageHelper;

public class CancelRequestCallback implements IResultCallback {
    /**
     * Index in requests of the request being cancelled; -1 leaves the list untouched.
     */
    private int position;
    private TransferCeilingViewModel viewModel;
    /**
     * The caller's own list, changed in place, so an adapter holding the same list shows the new
     * status once it redraws.
     */
    private ArrayList requests;

    public CancelRequestCallback(TransferCeilingViewModel transferCeilingViewModel, int i, ArrayList arrayList) {
        this.viewModel = transferCeilingViewModel;
        this.position = i;
        this.requests = arrayList;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        try {
            this.viewModel.errorMessage.postValue((String) obj);
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logException();
        }
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        try {
            int i = this.position;
            // The size check only rules out an empty list: with 3 entries and position 3, get
            // throws, the catch logs it, and cancelResult is not posted.
            if (i != -1) {
                ArrayList arrayList = this.requests;
                if (arrayList != null && arrayList.size() > 0) {
                    // Mark the cancelled request with status "5"
                    ((CeilingTransferRequestModel) this.requests.get(this.position)).setStatus("5");
                    ((CeilingTransferRequestModel) this.requests.get(this.position)).setStatusCode("5");
                    CeilingTransferRequestModel ceilingTransferRequestModel = (CeilingTransferRequestModel) this.requests.get(this.position);
                    // The same localized string is shown to the user and stored as the entry's
                    // status name.
                    String string = this.viewModel.getApplication().getString(R.string.ceiling_status_cancel);
                    MessageHelper.showMessage(string, "");
                    ceilingTransferRequestModel.setStatusName(string);
                }
            }
            // Posted whether or not a list entry was updated, as long as nothing above threw.
            this.viewModel.cancelResult.postValue((String) obj);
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
