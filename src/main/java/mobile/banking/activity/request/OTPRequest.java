package mobile.banking.activity.request;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;
import mobile.banking.entity.CardTransactionEntity;
import mobile.banking.entity.Entity;

import unnamed.OtpRequestData;
import unnamed.RequestData;

public class OTPRequest extends CardTransactionWithSubTypeActivity {

    /**
     * Marks this request as requiring an OTP.
     */
    @Override
    protected boolean isOtpRequired() {
        return true;
    }

    @Override
    protected String getRequestType() {
        return null;
    }

    @Override
    protected void initContent() {
        prepareScreen();
        startTransaction();
    }

    @Override
    protected String validateInput() {
        // There are no fields of its own, so only the base transaction checks apply.
        return validateTransaction();
    }

    @Override
    protected RequestData createRequestObject() {
        return new OtpRequestData();
    }

    @Override
    protected Entity createEntity() {
        return new CardTransactionEntity();
    }
}
