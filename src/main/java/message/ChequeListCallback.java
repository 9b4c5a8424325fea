package message;

/**
 * Written for the build (P4) from its callers (GetSubmittedChequeListRequest.createRequest/fillRequest):
 * the transaction-channel request that lists the cheques of a deposit: the account, the date and amount
 * range, the page and its size, the account number and branch, the count and the sort order, after the
 * customer's fields.
 */
public class ChequeListCallback extends TransactionRequest {
    public String accountId;
    public String fromDate;
    public String toDate;
    public String pageNumber;
    public String pageSize;
    public String accountNumber;
    public String branchCode;
    public String count;
    public String sortOrder;
    public String toAmount;
    public String fromAmount;

    @Override
    protected String tail() {
        return super.tail() + "#" + accountId + "#" + fromDate + "#" + toDate + "#" + pageNumber + "#" + pageSize
                + "#" + accountNumber + "#" + branchCode + "#" + count + "#" + sortOrder + "#" + fromAmount + "#" + toAmount;
    }
}
