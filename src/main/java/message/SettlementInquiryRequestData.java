package message;

/**
 * For its caller (LoanInstantSettlementInquiryRequest.fillRequest): the
 * transaction-channel request that asks what settling a loan at once would cost: the loan number and
 * the inquiry id (empty for a new inquiry) follow the customer's fields.
 */
public class SettlementInquiryRequestData extends TransactionRequest {
    public String loanNumber;
    public String inquiryId;

    @Override
    protected String tail() {
        return super.tail() + "#" + loanNumber + "#" + inquiryId;
    }
}
