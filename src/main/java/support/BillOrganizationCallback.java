package support;

import android.os.Parcel;

import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.service.IResultCallback;

/**
 * Keeps the bill organizations' text that the server sent (for its caller, StartActivity):
 * the bill payment screen shows its link only while AppState.billOrganizationsInfo holds text.
 */
public final class BillOrganizationCallback implements IResultCallback<Object, Object> {
    @Override
    public void onSuccess(Object result) {
        if (result instanceof KeyValueResponseEntity) {
            state.AppState.billOrganizationsInfo = ((KeyValueResponseEntity) result).getValue();
        }
    }

    @Override
    public void onFailure(Object error) {
        o.NoOpLogger.logWarning();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
