package support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.service.IResultCallback;

/**
 * Keeps an HTML text that the server sent for a key (for its caller, StartActivity):
 * stored in the app's preferences under that key and as the last text in AppState.htmlCache.
 */
public final class HtmlResultCallback implements IResultCallback<Object, Object> {
    private final String key;

    public HtmlResultCallback(String key) {
        this.key = key;
    }

    @Override
    public void onSuccess(Object result) {
        if (!(result instanceof KeyValueResponseEntity)) {
            return;
        }
        String value = ((KeyValueResponseEntity) result).getValue();
        state.AppState.htmlCache = value;
        SharedPreferences.Editor editor = MobileApplication.getInstance()
                .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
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
        dest.writeString(key);
    }
}
