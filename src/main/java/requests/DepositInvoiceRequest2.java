package requests;

import message.TransactionRequest;

/**
 * For its callers (DepositInvoiceActivity.fillRequest, WatchDepositInvoiceRequest):
 * the transaction-channel request for a deposit's statement, by invoice number, date range, document id
 * or payment id (the fields a search mode leaves unset are sent empty), in the asked currency, with the
 * number of records to return and whether the bank is also to send it by SMS.
 */
public class DepositInvoiceRequest2 extends TransactionRequest {
    public String depositNumber = "";
    public boolean useCurrency;
    public String currency = "";
    public String invoiceNumber = "";
    public String fromDate = "";
    public String toDate = "";
    public String documentId = "";
    public String paymentId = "";
    /** 0 leaves the count to the bank. */
    public int recordCount;
    public boolean sendSms = true;

    @Override
    protected String tail() {
        return super.tail() + "#" + depositNumber + "#" + (useCurrency ? currency : "") + "#" + invoiceNumber
                + "#" + fromDate + "#" + toDate + "#" + documentId + "#" + paymentId + "#" + recordCount
                + "#" + (sendSms ? "1" : "0");
    }
}
