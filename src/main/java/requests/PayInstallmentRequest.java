package requests;

/**
 * Written for the build from its caller (BasePayInstallmentActivity.fillRequest): a loan installment paid from a
 * deposit, with the installment's amount (baseAmount, as text: the field of that name in message.TransactionRequest
 * is the sender's number, not this one) and the amount paid.
 */
public abstract class PayInstallmentRequest extends CommonRequestData {
    public String baseAmount;
    public String paidAmount;

    @Override
    protected String tail() {
        return super.tail() + "#" + baseAmount + "#" + paidAmount;
    }
}
