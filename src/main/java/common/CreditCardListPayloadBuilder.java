package common;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.CreditCardListRequest.createRequest): the
 * transaction-channel request for the customer's credit card list; it carries no fields of its own.
 */
public class CreditCardListPayloadBuilder extends TransactionRequest {
    /** The header of the credit card requests, as o.ReadHolder (a credit card's account detail) carries it. */
    @Override
    public String headerPrefix() {
        return "75$";
    }
}
