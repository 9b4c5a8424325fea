package message;

/**
 * For its caller (PayaStateRequest.createRequest): the transaction-channel request
 * that asks the state of a registered Paya transfer: the source account, its branch code and the local
 * record's id, after the customer's fields.
 */
public class PayaStateData extends TransactionRequest {
    public String accountNumber;
    public String branchCode;
    public String recordId;

    @Override
    protected String tail() {
        return super.tail() + "#" + accountNumber + "#" + branchCode + "#" + recordId;
    }
}
