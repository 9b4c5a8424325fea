/*
 * Handles the result of a system-configuration request. On success it casts the response to
 * KeyValueJsonResponseEntity, passes the maximum loan amount to the listener of the wrapped
 * SystemConfigCallback, and then stores four login-lock settings in shared preferences. Any
 * exception thrown while handling a success is caught and discarded.
 */
package mobile.banking.util;

import android.os.Parcel;

import mobile.banking.rest.entity.KeyValueJsonResponseEntity;
import mobile.banking.rest.service.IResultCallback;

class GetSystemConfigUtil$1 implements IResultCallback<Object, Object> {
    /**
     * The listener is read from this callback when the response arrives, so a listener set after
     * construction is still used.
     */
    public final SystemConfigCallback callback;

    public GetSystemConfigUtil$1(SystemConfigCallback systemConfigCallback) {
        this.callback = systemConfigCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onFailure(Object obj) {
    }

    @Override
    public void onSuccess(Object response) {
        try {
            // A null response casts without error and is then skipped by the check below. A
            // response of any other type throws ClassCastException, which the catch discards.
            KeyValueJsonResponseEntity keyValueJsonResponseEntity = (KeyValueJsonResponseEntity) response;
            if (response != null) {
                keyValueJsonResponseEntity.getLoanMaximumAmountInRial();
                String str = common.AppConstants.value;
                SystemConfigCallback.ConfigListener listener = this.callback.listener;
                // If no listener is registered, the loan amount is dropped, but the login-lock
                // values are still saved.
                if (listener != null) {
                    listener.onLoanMaximumAmount(keyValueJsonResponseEntity.getLoanMaximumAmountInRial());
                }

                // Each setting is saved only when it is present and passes ValidationUtil.isValid;
                // otherwise the value stored earlier stays unchanged. The four checks are
                // independent, so a partial response updates only the keys it carries.
                if (((KeyValueJsonResponseEntity) response).getLoginLockDurationInSecond() != null && ValidationUtil.isValid(((KeyValueJsonResponseEntity) response).getLoginLockDurationInSecond())) {
                    SharedPreferenceUtil.save("loginLockDurationInSecond", ((KeyValueJsonResponseEntity) response).getLoginLockDurationInSecond());
                }
                if (((KeyValueJsonResponseEntity) response).getLoginLockProgressDurationInSecond() != null && ValidationUtil.isValid(((KeyValueJsonResponseEntity) response).getLoginLockProgressDurationInSecond())) {
                    SharedPreferenceUtil.save("loginLockProgressDurationInSecond", ((KeyValueJsonResponseEntity) response).getLoginLockProgressDurationInSecond());
                }
                if (((KeyValueJsonResponseEntity) response).getLoginTryCountForLock() != null && ValidationUtil.isValid(((KeyValueJsonResponseEntity) response).getLoginTryCountForLock())) {
                    SharedPreferenceUtil.save("loginTryCountForLock", ((KeyValueJsonResponseEntity) response).getLoginTryCountForLock());
                }
                if (((KeyValueJsonResponseEntity) response).getLoginTryCountIntervalForLockInSecond() != null && ValidationUtil.isValid(((KeyValueJsonResponseEntity) response).getLoginTryCountIntervalForLockInSecond())) {
                    SharedPreferenceUtil.save("loginTryCountIntervalForLockInSecond", ((KeyValueJsonResponseEntity) response).getLoginTryCountIntervalForLockInSecond());
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
