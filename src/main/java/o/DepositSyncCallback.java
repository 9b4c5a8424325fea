/*
 * Success handler that, when UserSession.sessionFlag is not "1", clears the user's pending
 * "delete_deposits" value and stores a new sync token under "delete_deposits_sync". It then always
 * calls DepositSync.syncDeposits, so the upload and version fetch follow. A failure only logs and
 * starts nothing further.
 */
package o;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;

public class DepositSyncCallback implements IResultCallback<Object, Object> {

    @Override
    public void onSuccess(Object response) {
        NoOpLogger.logStart();
        boolean flagSet = "1".equals(UserSession.sessionFlag);
        if (flagSet) {
            NoOpLogger.enableLog();
        } else {
            NoOpLogger.disableLog();
        }
        UserSession.checkSession();
        if (!flagSet) {
            DepositPrefs.putString("delete_deposits" + UserSession.getUserId(), "");
            // Read again after checkSession, so the token is written only if the value is still
            // not "1".
            boolean flagSetAgain = "1".equals(UserSession.sessionFlag);
            if (flagSetAgain) {
                NoOpLogger.enableLog();
            } else {
                NoOpLogger.disableLog();
            }
            UserSession.checkSession();
            if (!flagSetAgain) {
                DepositPrefs.putString("delete_deposits_sync" + UserSession.getUserId(), SyncDefaults.syncToken());
            }
        }
        DepositSync.syncDeposits();
    }

    @Override
    public void onFailure(Object e) {
        NoOpLogger.logStart();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
