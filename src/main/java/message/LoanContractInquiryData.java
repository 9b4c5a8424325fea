package message;

/**
 * For its caller (LoanContractInquiryRequest.fillRequest): the transaction-channel
 * request that asks for a merged bank's loan contract: the contract type and number follow the customer's fields.
 */
public class LoanContractInquiryData extends TransactionRequest {
    public String contractType;
    public String contractNumber;

    @Override
    protected String tail() {
        return super.tail() + "#" + contractType + "#" + contractNumber;
    }
}
