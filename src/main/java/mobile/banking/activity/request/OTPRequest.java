package mobile.banking.activity.request;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;
import entity.CardModelImpl;
import entity.TransactionRecord;

import mb.OtpRequestData;
import message.TransactionRequest;

public class OTPRequest extends CardTransactionWithSubTypeActivity {

    /**
     * Marks this request as requiring an OTP.
     */
    @Override
    protected boolean isOtpEnabled() {
        return true;
    }

    @Override
    protected String getTransactionTypeCode() {
        return null;
    }

    @Override
    public void onConfirm() {
        prepareRequest();
        processTransaction();
    }

    @Override
    public String getValidationError() {
        // There are no fields of its own, so only the base transaction checks apply.
        return super.getValidationError();
    }

    @Override
    public TransactionRequest createRequest() {
        return new OtpRequestData(1);
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }
}
