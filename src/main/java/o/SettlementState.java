package o;

import message.TransactionRequest;

/**
 * For its caller (LoanSettlementConfirmActivity.fillRequest): the transaction-channel request
 * that settles a loan at once from a deposit: the loan number, the amount, the paying deposit and a remark follow the
 * customer's fields.
 */
public class SettlementState extends TransactionRequest {
    public String loanNumberText;
    public String amountText;
    public String sourceDeposit;
    public String remark;

    @Override
    protected String tail() {
        return super.tail() + "#" + loanNumberText + "#" + amountText + "#" + sourceDeposit + "#" + remark;
    }
}
