package common;

import message.TransactionRequest;

/**
 * For its caller (ChargeReportMBSActivity.createRequest and fillRequest): the
 * transaction-channel request for the report of charge purchases: the date range, the kind of source
 * ("1" deposit, "2" card, "3" all) and its number ("-1" for all), and the page asked for, after the
 * customer's fields.
 */
public class ChargeReportRequest extends TransactionRequest {
    public String fromDate;
    public String toDate;
    public String sourceType;
    public String sourceNumber;
    public String pageIndex;
    public String pageSize;

    @Override
    protected String tail() {
        return super.tail() + "#" + fromDate + "#" + toDate + "#" + sourceType + "#" + sourceNumber
                + "#" + pageIndex + "#" + pageSize;
    }
}
