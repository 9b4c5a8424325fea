package message;

/**
 * For its caller (LoanInfoRequest.createRequest: new LoanInquiryData(1) with the
 * loan number): the transaction-channel request that asks for a loan's details. Its kind (1: by loan
 * number) and the loan number follow the customer's fields.
 */
public class LoanInquiryData extends TransactionRequest {
    public final int kind;
    public String loanNumber;

    public LoanInquiryData(int kind) {
        this.kind = kind;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + kind + "#" + loanNumber;
    }
}
