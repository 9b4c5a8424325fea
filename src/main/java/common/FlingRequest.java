package common;

import android.app.Application;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel;
import o.BaseRequest;

/**
 * Written for the build from its caller (SayadChequeGiveBackPreviewViewModel, constructed with the
 * application): sends the give-back of a Sayad cheque to its previous holder (a SayadChequeTransferModel
 * without receivers, as JSON) and hands the callback the SayadChequeTransferResponseModel of the answer; a
 * failure reaches it as its error text. It goes with the session's token, as the app's other bank calls do.
 */
public class FlingRequest extends BaseRequest {

    public FlingRequest(Application application) {
        this.context = application;
    }

    @Override
    protected String getUrl() {
        return super.getUrl() + "/sayad/cheque/giveback";
    }

    @Override
    public java.util.Map<String, String> getRequestHeaders() {
        java.util.Map<String, String> headers = super.getRequestHeaders();
        if (o.SessionState.getToken() != null) {
            headers.put("Authorization", o.SessionState.getToken());
        }
        return headers;
    }

    @Override
    protected void onResponse(String response) {
        listener.onSuccess(gson.fromJson(response, SayadChequeTransferResponseModel.class));
    }
}
