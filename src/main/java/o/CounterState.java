package o;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.DepositInvoiceRequest, the statement of a
 * card's deposit filtered by amount): the transaction-channel request for it. After the common fields come
 * the deposit, the account id, whether the amount filter is on, and either one amount or a range (the
 * amounts as the caller encoded them; the unused ones empty).
 */
public class CounterState extends TransactionRequest {
    public boolean filterEnabled;
    public String accountId = "";
    public String depositKey = "";
    public String amount = "";
    public String fromAmount = "";
    public String toAmount = "";

    @Override
    protected String tail() {
        return super.tail() + "#" + depositKey + "#" + accountId + "#" + (filterEnabled ? "1" : "0") + "#" + amount
                + "#" + fromAmount + "#" + toAmount;
    }
}
