package support;

import message.TransactionRequest;

/**
 * For its caller (ChargeDepositTransactionActivity.createRequest/fillRequest): the
 * transaction-channel request of a charge bought from a deposit (type 49, as the purchase's record is typed;
 * the deposit goes in the common fields, DepositTransactionActivity.fillRequest): the operator, the amount,
 * the mobile number topped up (a direct charge) and the one-time password of the confirmation (a PIN charge).
 */
public class DepositState extends TransactionRequest {
    public int operatorType;
    public String amount;
    public String description = "";
    public String name = "";

    public DepositState() {
        setTypeCode(49);
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + operatorType + "#" + amount + "#" + description + "#" + name;
    }
}
