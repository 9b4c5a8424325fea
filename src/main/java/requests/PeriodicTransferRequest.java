package requests;

/**
 * For its callers (DepositTransferActivity, a periodic (standing) transfer order with its start, type, count and last date; PeriodicListTransferActivity, the query of the periodic orders of a deposit by amount and date ranges): the fields that a caller set follow the transfer fields, each as name=value).
 */
public class PeriodicTransferRequest extends CommissionTransferRequest {
    public String periodicTypeCode;
    public String periodicStart;
    public String periodicType;
    public String periodicCount;
    public String periodicLastDate;
    public String depositNumber;
    public String amountFrom;
    public String amountTo;
    public String dateFrom;
    public String dateTo;
    public String dateSendFrom;
    public String dateSendTo;

    @Override
    protected String tail() {
        StringBuilder sb = new StringBuilder(super.tail());
        String[] names = {"periodicTypeCode", "periodicStart", "periodicType", "periodicCount", "periodicLastDate",
                "depositNumber", "amountFrom", "amountTo", "dateFrom", "dateTo", "dateSendFrom", "dateSendTo"};
        String[] values = {periodicTypeCode, periodicStart, periodicType, periodicCount, periodicLastDate,
                depositNumber, amountFrom, amountTo, dateFrom, dateTo, dateSendFrom, dateSendTo};
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) {
                sb.append('#').append(names[i]).append('=').append(values[i]);
            }
        }
        return sb.toString();
    }
}
