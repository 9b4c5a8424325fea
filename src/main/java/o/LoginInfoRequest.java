/*
 * Login information request that turns the server's JSON reply into a UserInfoResponseEntity for
 * the result callback. A success reply is parsed with Gson and passed to onSuccess. A failure
 * reply is passed to onFailed as raw text. A transport error is reported to onFailure as a fixed
 * message string.
 */
package o;

import com.android.volley.VolleyError;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.UserInfoResponseEntity;
import mobile.banking.rest.service.IResultCallback;

public final class LoginInfoRequest extends BaseRequest {
    @Override
    protected final String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getUrl());
        sb.append("/login/getLoginInformation");
        return sb.toString();
    }

    @Override
    protected final void onSuccessResponse(String response) {
        // A malformed body makes fromJson throw here, before onSuccess is reached.
        UserInfoResponseEntity userInfoResponseEntity = gson.fromJson(response.toString(), UserInfoResponseEntity.class);
        this.resultCallback.onSuccess(userInfoResponseEntity);
    }

    @Override
    protected final void onFailedResponse(String response) {
        this.resultCallback.onFailed(response);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The try block keeps an exception thrown by the callback from escaping the error
        // listener; it is logged instead.
        try {
            NoOpLogger.error();
            IResultCallback callback = this.resultCallback;
            MobileApplication.getInstance();
            callback.onFailure("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
