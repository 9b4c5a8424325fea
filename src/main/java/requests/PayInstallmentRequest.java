package requests;

/**
 * For its callers (BasePayInstallmentActivity.fillRequest, SepahPayInstallmentActivity.fillRequest):
 * a loan installment paid from a deposit, with the loan's number (baseAmount, as text: the screens' getBaseAmount gives
 * the loan number, which the bank reads there; the field of that name in message.TransactionRequest is the sender's
 * number, not this one), the amount paid and, where the screen asks for
 * them, the installment's number (I1) and count (J1), as report.PayInstallmentReport keeps them (installmentNumber, installmentCount).
 */
public abstract class PayInstallmentRequest extends CommonRequestData {
    public String baseAmount;
    public String paidAmount;
    public String I1;
    public String J1;
    /** A merged bank's loan (MergingLoanPayInstallmentActivity): the bank, the loan's number and the request type; null elsewhere. */
    public String bankId;
    public String loanNumber;
    public String requestType;

    @Override
    protected String tail() {
        return super.tail() + "#" + baseAmount + "#" + paidAmount + (I1 != null ? "#" + I1 + "#" + J1 : "")
                + (bankId != null ? "#" + bankId + "#" + loanNumber + "#" + requestType : "");
    }
}
