package requests;

import java.util.ArrayList;

import message.TransactionRequest;
import mobile.banking.session.BillPaymentReportInfo;

/**
 * For its callers (DepositBillPaymentActivity: paying bills from a deposit,
 * each bill as its bill id and payment id; PeriodicBillPaymentActivity: a standing order to pay a
 * mobile bill from a deposit from a start date, for an amount, a number of times, with a comment):
 * the transaction-channel line; the fields a caller set follow the common ones, the bills last as
 * billId,paymentId pairs joined by ';'.
 */
public class BillPaymentRequest extends TransactionRequest {
    public String depositNumber;
    public String mobileNumber;
    public String startDate;
    public String amount;
    public String count;
    public String comment;
    public ArrayList<BillPaymentReportInfo> reportInfos;

    @Override
    protected String tail() {
        StringBuilder sb = new StringBuilder(super.tail());
        String[] names = {"depositNumber", "mobileNumber", "startDate", "amount", "count", "comment"};
        String[] values = {depositNumber, mobileNumber, startDate, amount, count, comment};
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) {
                sb.append('#').append(names[i]).append('=').append(values[i]);
            }
        }
        if (reportInfos != null) {
            sb.append("#bills=");
            for (int i = 0; i < reportInfos.size(); i++) {
                if (i > 0) {
                    sb.append(';');
                }
                sb.append(reportInfos.get(i).getBillId()).append(',').append(reportInfos.get(i).getPaymentId());
            }
        }
        return sb.toString();
    }
}
