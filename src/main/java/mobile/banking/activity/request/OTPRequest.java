/*
 * Card transaction with a subtype that enables OTP and sends a CardOtpData built with the fixed
 * argument 1. Validation leaves everything to the base checks. Success handling shows the alert
 * unless the answer was refused.
 */
package mobile.banking.activity.request;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;
import entity.CardModelImpl;
import entity.TransactionRecord;

import message.CardOtpData;
import message.TransactionRequest;

public class OTPRequest extends CardTransactionWithSubTypeActivity {

    @Override
    protected boolean isOtpEnabled() {
        // Returning true turns on the base's OTP path for this request.
        return true;
    }

    @Override
    protected String getTransactionTypeCode() {
        return null;
    }

    @Override
    public void onTransactionSuccess() {
        if (isAnswerRefused()) return;
        dismissProgress();
        showSuccessAlert();
    }

    @Override
    public String getValidationError() {
        return super.getValidationError();
    }

    @Override
    public TransactionRequest createRequest() {
        return new CardOtpData(1);
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }
}
