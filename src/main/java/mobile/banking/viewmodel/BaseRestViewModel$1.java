/*
 * Relays the outcome of a REST call into a BaseRestViewModel's LiveData. Either branch first posts
 * false to loading. Success then posts the response to result, and failure casts it to String and
 * posts it to message.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;

/**
 * Forwards a REST result or error to the view model and clears its loading flag.
 */
class BaseRestViewModel$1 implements IResultCallback {

    private BaseRestViewModel viewModel;

    public BaseRestViewModel$1(BaseRestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object callbackResponse) {
        viewModel.loading.postValue(false);
        viewModel.result.postValue(callbackResponse);
    }

    @Override
    public final void onFailure(Object response) {
        viewModel.loading.postValue(false);
        // The failure payload must be a String or null; any other type makes this cast throw
        // ClassCastException.
        viewModel.message.postValue((String) response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
