package common;

import message.TransactionRequest;

/**
 * Written for the build from its caller (mobile.banking.request.BillInquiryRequest.createRequest and
 * fillRequest): the transaction-channel request that asks for a bill's details by its bill id (read),
 * which follows the customer's fields.
 */
public class ReadStateHolder extends TransactionRequest {
    /** The bill id asked about. */
    public String read;

    @Override
    protected String tail() {
        return super.tail() + "#" + read;
    }
}
