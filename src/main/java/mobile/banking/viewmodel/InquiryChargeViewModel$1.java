/*
 * Callback for the charge-report request sent by InquiryChargeViewModel.inquire. It forwards a
 * success list as SUCCESS and a failure text as ERROR into the owner's organizationsLiveData. Its
 * parcel methods write nothing.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;
import support.Resource;

public class InquiryChargeViewModel$1 implements IResultCallback {
    private InquiryChargeViewModel viewModel;

    public InquiryChargeViewModel$1(InquiryChargeViewModel arg1) {
        super();
        this.viewModel = arg1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final void onFailure(Object arg3) {
        // The cast sits outside the try, so a non-String failure argument throws
        // ClassCastException out of the callback.
        String message = (String) arg3;
        try {
            this.viewModel.organizationsLiveData.postValue(new Resource<>(Resource.Status.ERROR, null, message));
            NoOpLogger.logFailure();
        }
        catch(Exception v0) {
            v0.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public final void onSuccess(Object arg3) {
        // Posted as-is with no copy; the cast outside the try lets a non-list result throw out of
        // the callback.
        ArrayList list = (ArrayList) arg3;
        try {
            this.viewModel.organizationsLiveData.postValue(new Resource<>(Resource.Status.SUCCESS, list, null));
            NoOpLogger.logSuccess();
        }
        catch(Exception v0) {
            v0.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public void writeToParcel(Parcel arg1, int arg2) {
    }
}
