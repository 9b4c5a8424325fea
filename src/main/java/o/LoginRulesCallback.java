/*
 * Saves the login rules text from a successful key-value response into the app's shared
 * preferences under "generalLoginules", the entry that LoginRulesDialog later reads and shows.
 * Failures are logged and otherwise ignored.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.service.IResultCallback;

public class LoginRulesCallback implements IResultCallback<Object, Object> {
    @Override
    public final void onFailure(Object obj) {
        NoOpLogger.logSilently();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            KeyValueResponseEntity keyValueResponseEntity = (KeyValueResponseEntity) obj;
            // A null response skips saving; the cast on the line before does not throw for null.
            if (obj != null) {
                String value = keyValueResponseEntity.getValue();
                // Opens the preferences file lazily on first use and caches it in the shared
                // static field.
                if (support.PreferenceStore.preferences == null) {
                    support.PreferenceStore.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor edit = support.PreferenceStore.preferences.edit();
                edit.putString("generalLoginules", value);
                // commit writes synchronously, so the text is stored before onSuccess returns.
                edit.commit();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logSilently();
        }
    }
}
