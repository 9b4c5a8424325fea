package message;

/**
 * For its callers (GetSubmittedChequeListRequest.createRequest/fillRequest, the
 * filters that SubmittedChequeActivity and ChequeTransactionActivity fill): the transaction-channel request
 * that lists the cheques of a deposit: the deposit, cheque number and state, the date and amount ranges, the
 * submission date range, cheque kind and receiver (submitted cheques), the cheque number range, Sayad id and
 * description (issued cheques), after the customer's fields.
 */
public class ChequeListCallback extends TransactionRequest {
    public String depositNumber;
    public String chequeNumber;
    public String chequeStatus;
    public String fromDate;
    public String toDate;
    public String fromAmount;
    public String toAmount;
    public String submittedDateFrom;
    public String submittedDateTo;
    public String chequeType;
    public String receiverName;
    public String fromChequeNumber;
    public String toChequeNumber;
    public String sayadId;
    public String description;

    @Override
    protected String tail() {
        return super.tail() + "#" + depositNumber + "#" + chequeNumber + "#" + chequeStatus + "#" + fromDate + "#" + toDate
                + "#" + fromAmount + "#" + toAmount + "#" + submittedDateFrom + "#" + submittedDateTo + "#" + chequeType
                + "#" + receiverName + "#" + fromChequeNumber + "#" + toChequeNumber + "#" + sayadId + "#" + description;
    }
}
