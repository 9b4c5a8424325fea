package util;

import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryResponseModel;
import o.BaseRequest;

/**
 * For its caller (SayadLevel3ViewModel.sendInquiry): sends the inquiry of a Sayad
 * cheque's receivers (a SayadReceiversChequeRequestModel as JSON: the Sayad id and the receivers' id codes
 * and types) and hands the callback the SayadReceiversInquiryResponseModel of the answer (each receiver's
 * name); a failure reaches it as its error text.
 */
public class RequestSender extends BaseRequest {

    @Override
    protected String getUrl() {
        return super.getUrl() + "/pichak/receivers-inquiry";
    }

    @Override
    protected void onResponse(String response) {
        listener.onSuccess(gson.fromJson(response, SayadReceiversInquiryResponseModel.class));
    }
}
