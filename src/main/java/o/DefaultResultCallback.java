/*
 * Receives REST call results: a non-null success value is cast to String and passed to
 * ResponseHandler.handle, and any exception from it is logged through NoOpLogger and dropped. A
 * failure value is only cast to String, and the Parcelable methods write nothing.
 */
package o;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;

public class DefaultResultCallback implements IResultCallback {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    DefaultResultCallback() {
    }

    @Override
    public final void onSuccess(Object result) {
        String response = (String) result;
        if (response != null) {
            try {
                ResponseHandler.handle(response);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logWarning();
            }
        }
    }

    @Override
    public final void onFailure(Object obj) {
        String message = (String) obj;
    }
}
