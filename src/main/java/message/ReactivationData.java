package message;

/**
 * For its caller (ReactivationRequest: createRequest, fillRequest): the
 * transaction-channel request that reactivates the card services over the internet, with the account
 * number, branch code, customer number, mobile number, birth date and national code after the
 * customer's fields (a null field goes out as "null", as ReactivationRequest says).
 */
public class ReactivationData extends TransactionRequest {
    public String accountNumber;
    public String branchCode;
    public String customerNumber;
    public String mobileNumber;
    public String birthDate;
    public String nationalCode;

    @Override
    protected String tail() {
        return super.tail() + "#" + accountNumber + "#" + branchCode + "#" + customerNumber + "#" + mobileNumber
                + "#" + birthDate + "#" + nationalCode;
    }
}
