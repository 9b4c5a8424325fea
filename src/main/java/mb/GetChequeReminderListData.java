package mb;

import message.TransactionRequest;

/**
 * For its caller (GetChequeReminderListRequest.createRequest/fillRequest): the
 * transaction-channel request that lists the cheque reminders of an account, filtered by the date range,
 * state, cheque number and amount range (an unset filter goes as null), after the customer's fields.
 */
public class GetChequeReminderListData extends TransactionRequest {
    public String accountNumber;
    public String fromDate;
    public String toDate;
    public String chequeStatus;
    public String chequeNumber;
    public String amountFrom;
    public String amountTo;

    @Override
    protected String tail() {
        return super.tail() + "#" + accountNumber + "#" + fromDate + "#" + toDate + "#" + chequeStatus + "#" + chequeNumber
                + "#" + amountFrom + "#" + amountTo;
    }
}
