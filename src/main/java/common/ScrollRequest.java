package common;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import o.BaseRequest;

/**
 * Written for the build from its caller (SayadChequeInquiryViewModel): sends the inquiry of a Sayad cheque (a
 * SayadChequeInquiryRequestModel as JSON, its list of one cheque: Sayad id and bank) and hands the callback
 * the SayadChequeInquiryResponseModel of the answer; a failure reaches it as its error text.
 */
public class ScrollRequest extends BaseRequest {

    @Override
    protected String getUrl() {
        return super.getUrl() + "/sayad/cheque/inquiry";
    }

    @Override
    protected void onResponse(String response) {
        listener.onSuccess(gson.fromJson(response, SayadChequeInquiryResponseModel.class));
    }
}
