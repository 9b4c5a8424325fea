package common;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.MCIBillRequest.createRequest): the
 * transaction-channel request for the bill of a mobile line of the MCI operator: the mobile number (value)
 * after the customer's fields.
 */
public class StringEncodedPayloadBuilder extends support.CardTransactionModel {
    public String value;

    /** C (bills): the inquiry sends no card (a request object made on the bill screen has none; the bank reads the number). */
    @Override
    public boolean needsCardInfo() {
        return false;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + value;
    }
}
