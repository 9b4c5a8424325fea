package common;

import android.app.Application;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel;
import o.BaseRequest;

/**
 * Written for the build from its caller (SayadChequeGiveBackPreviewViewModel, constructed with the
 * application): sends the give-back of a Sayad cheque to its previous holder (a SayadChequeTransferModel
 * without receivers, as JSON) and hands the callback the SayadChequeTransferResponseModel of the answer; a
 * failure reaches it as its error text.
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
    protected void onResponse(String response) {
        listener.onSuccess(gson.fromJson(response, SayadChequeTransferResponseModel.class));
    }
}
