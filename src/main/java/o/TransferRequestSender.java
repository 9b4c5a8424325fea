package o;

import android.app.Application;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferResponseModel;

/**
 * TransferCeilingRequestConfirmIncreaseActivity (no-argument
 * constructor) sends a transfer ceiling increase with its OTP and hands the server's message text to its
 * callback; SayadChequeTransferPreviewViewModel (constructed with the application) sends a Sayad cheque
 * transfer and hands its callback the SayadChequeTransferResponseModel of the answer.
 */
public class TransferRequestSender extends BaseRequest {
    private final boolean chequeTransfer;

    public TransferRequestSender() {
        this.chequeTransfer = false;
    }

    public TransferRequestSender(Application application) {
        this.context = application;
        this.chequeTransfer = true;
    }

    @Override
    protected String getUrl() {
        return super.getUrl() + (chequeTransfer ? "/sayad/cheque/transfer" : "/transfer/ceiling/increase");
    }

    @Override
    protected void onResponse(String response) {
        if (chequeTransfer) {
            listener.onSuccess(gson.fromJson(response, SayadChequeTransferResponseModel.class));
        } else {
            super.onResponse(response);
        }
    }
}
