/*
 * Callback for a user-info request from SettingListActivity. On success it stores the response as
 * the session's user info. If that info has at least one login entry, it opens
 * LoginInformationListActivity; otherwise it shows a confirm-style message through the activity.
 * On failure it shows the error's text.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Parcel;

import mobile.banking.rest.entity.UserInfoResponseEntity;
import mobile.banking.rest.service.IResultCallback;

import o.NoOpLogger;
import core.AppSessionManager;

class LoginInfoCallback
        implements IResultCallback<Object, Object> {
    private SettingListActivity activity;

    LoginInfoCallback(SettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            // A result of another type throws ClassCastException here, which the catch below
            // absorbs.
            AppSessionManager.setUserInfo((UserInfoResponseEntity) result);
            // Reads back through AppSessionManager, so a null user info, a null login list or an
            // empty list each take the message branch.
            if (AppSessionManager.getUserInfo() != null &&
                    AppSessionManager.getUserInfo().getLoginInfos() != null &&
                    AppSessionManager.getUserInfo().getLoginInfos().size() > 0) {
                Intent intent = new Intent(activity, LoginInformationListActivity.class);
                activity.startActivity(intent);
            } else {
                activity.showMessage("", "\u06af\u0632\u0627\u0631\u0634 \u0622\u062e\u0631\u06cc\u0646 \u0648\u0631\u0648\u062f\u0647\u0627 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", true, true, false, false, "\u062a\u0627\u06cc\u06cc\u062f", null);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.read();
        }
    }

    @Override
    public final void onFailure(Object error) {
        activity.showError(error.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the activity reference is never put into a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
