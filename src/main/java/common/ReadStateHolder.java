package common;

/**
 * For its caller (mobile.banking.request.BillInquiryRequest.createRequest and
 * fillRequest): the transaction-channel request that asks for a bill's details by its bill id (read),
 * which follows the customer's fields. A card request (its sender's base, CardTransactionActivity.fillRequest, takes it
 * as one) that sends no card: the request object has none.
 */
public class ReadStateHolder extends support.CardTransactionModel {
    /** The bill id asked about. */
    public String read;

    @Override
    public boolean needsCardInfo() {
        return false;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + read;
    }
}
