package support;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;

/**
 * For its callers (SettingListActivity's last-logins and notification requests,
 * which it gives to o.BaseRequest.send): a request callback told the typed answer (onSuccess) or the
 * failure's text (onError).
 */
public abstract class ResultListener<T> implements IResultCallback<T, Object> {
    @Override
    public abstract void onSuccess(T response);

    public abstract void onError(String errorMessageText);

    @Override
    public void onFailure(Object error) {
        onError(error == null ? "" : String.valueOf(error));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
