package core;

import message.TransactionRequest;

/**
 * For its caller (DepositInvoiceCommentActivity): the transaction-channel request
 * that saves the customer's note on a statement line: the line's id, its date (yy/MM/dd...) and the note
 * (commas made spaces, as the line is comma-free).
 */
public class InvoiceCommentMessage extends TransactionRequest {
    public String invoiceUid = "";
    public String date = "";
    public String comment = "";

    @Override
    protected String tail() {
        return super.tail() + "#" + invoiceUid + "#" + date + "#" + comment;
    }
}
