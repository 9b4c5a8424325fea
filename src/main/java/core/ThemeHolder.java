package core;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.InstallmentListRequest: createRequest, fillRequest):
 * the transaction-channel request for the installments of one of the customer's own loans: the loan's number (tag)
 * and an empty text follow the customer's fields.
 */
public class ThemeHolder extends TransactionRequest {
    public String tag;
    public String text;

    @Override
    protected String tail() {
        return super.tail() + "#" + tag + "#" + text;
    }
}
