package mb;

import message.TransactionRequest;

/**
 * For its caller (CreditCardReportRequest.createRequest): the
 * transaction-channel request for a credit card's report between two dates.
 */
public class CreditCardReportData extends TransactionRequest {
    public String cardNumber;
    public String fromDate;
    public String toDate;

    @Override
    protected String tail() {
        return super.tail() + "#" + cardNumber + "#" + fromDate + "#" + toDate;
    }
}
