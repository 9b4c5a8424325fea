package common;

/**
 * For its caller (mobile.banking.request.CheckBillCompanyRequest.createRequest and
 * fillRequest): the transaction-channel request that asks which company issued a bill: the bill id, the
 * payment id and the request's flag ("1" set, "0" not) after the customer's fields. A card request (its sender's base,
 * CardTransactionActivity.fillRequest, takes it as one) that sends no card: the request object has none.
 */
public class CheckBillCompanyState extends support.CardTransactionModel {
    public String billId;
    public String paymentId;
    public boolean flagEnabled;

    @Override
    public boolean needsCardInfo() {
        return false;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + billId + "#" + paymentId + "#" + (flagEnabled ? "1" : "0");
    }
}
