package core;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.SepahInstallmentListRequest: createRequest,
 * fillRequest): the transaction-channel request for a loan's Sepah installment list: the counter (value, 0 for a
 * new list) and the loan's number follow the customer's fields.
 */
public class CounterStateImpl extends TransactionRequest {
    public int value;
    public String loanNumber;

    @Override
    protected String tail() {
        return super.tail() + "#" + value + "#" + loanNumber;
    }
}
