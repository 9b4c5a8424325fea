package o;

import message.TransactionRequest;

/**
 * For its caller (SatnaListActivity.fillRequest): the transaction-channel query of
 * the customer's Satna transfers: reference number, status code, amount and date ranges, each as
 * name=value after the customer's fields (the ones left empty are left out).
 */
public class SatnaListState extends TransactionRequest {
    public String referenceNumber;
    public String statusCode;
    public String amountFrom;
    public String amountTo;
    public String dateFrom;
    public String dateTo;

    @Override
    protected String tail() {
        StringBuilder sb = new StringBuilder(super.tail());
        String[] names = {"referenceNumber", "statusCode", "amountFrom", "amountTo", "dateFrom", "dateTo"};
        String[] values = {referenceNumber, statusCode, amountFrom, amountTo, dateFrom, dateTo};
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null && values[i].length() > 0) {
                sb.append('#').append(names[i]).append('=').append(values[i]);
            }
        }
        return sb.toString();
    }
}
