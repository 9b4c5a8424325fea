package internal;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.RemoveChequeReminderRequest.createRequest/fillRequest):
 * the transaction-channel request that removes one of the customer's bank-kept cheque reminders: its id goes out
 * after the common fields.
 */
public class ViewStateHolder extends TransactionRequest {
    public int value;

    @Override
    protected String tail() {
        return super.tail() + "#" + value;
    }
}
