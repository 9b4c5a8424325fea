package message;

/**
 * For its caller (SMSTransactionRequest: createRequest, fillRequest): the
 * transaction-channel request that has a transaction's receipt sent by SMS: the transaction's text,
 * source and destination accounts, fee, amount, type and description, and the receipt's mobile number,
 * reference number, account, receipt type and date, after the customer's fields.
 */
public class SmsTransactionData extends TransactionRequest {
    public String transactionText;
    public String sourceAccount;
    public String destinationAccount;
    public long fee;
    public long amount;
    public int transactionType;
    public String description;
    public String mobileNumber;
    public String referenceNumber;
    public String accountNumber;
    public int type;
    public String date;

    @Override
    protected String tail() {
        return super.tail() + "#" + transactionText + "#" + sourceAccount + "#" + destinationAccount + "#" + fee
                + "#" + amount + "#" + transactionType + "#" + description + "#" + mobileNumber + "#" + referenceNumber
                + "#" + accountNumber + "#" + type + "#" + date;
    }
}
