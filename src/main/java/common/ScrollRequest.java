package common;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import o.BaseRequest;

/**
 * Written for the build from its caller (SayadChequeInquiryViewModel): sends the inquiry of a Sayad cheque (a
 * SayadChequeInquiryRequestModel as JSON, its list of one cheque: Sayad id and bank) and hands the callback
 * the SayadChequeInquiryResponseModel of the answer; a failure reaches it as its error text. It goes with the
 * session's token, as the app's other bank calls do.
 */
public class ScrollRequest extends BaseRequest {

    @Override
    protected String getUrl() {
        return super.getUrl() + "/sayad/cheque/inquiry";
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
        listener.onSuccess(gson.fromJson(response, SayadChequeInquiryResponseModel.class));
    }
}
