/*
 * Sends feedback to the base request URL with "/feedback/send" appended and reports the outcome
 * through resultCallback. A response body goes to onSuccess, server error text goes to onFailed,
 * and a Volley transport error goes to onFailure with one fixed message.
 */
package o;

import com.android.volley.VolleyError;

import common.ErrorLogger;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.service.IResultCallback;

public final class FeedbackRequest extends BaseRequest {
    @Override
    protected final String getUrl() {
        return super.getUrl() + "/feedback/send";
    }

    @Override
    protected final void handleResponse(String str) {
        String response = str.toString();
        this.resultCallback.onSuccess(response);
    }

    @Override
    protected final void handleError(String str) {
        this.resultCallback.onFailed(str);
    }

    /**
     * The VolleyError is not inspected, so every transport failure produces the same fixed
     * message.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        try {
            ErrorLogger.logDebug();
            IResultCallback iResultCallback = this.resultCallback;
            MobileApplication.getInstance();
            iResultCallback.onFailure("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f");
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
