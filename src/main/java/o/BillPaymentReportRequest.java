/*
 * Builds a message of type 17 whose body lists the bill id and payment id of each report.
 */
package o;

import java.util.ArrayList;

import mobile.banking.session.BillPaymentReportInfo;

public final class BillPaymentReportRequest extends BaseCounterState {
    public ArrayList<BillPaymentReportInfo> billPaymentReports;

    public BillPaymentReportRequest() {
        setMessageType(17);
    }

    @Override
    protected final String getMessageBody() {
        // Each report adds "billId&paymentId&" between the outer '#' marks. An empty list yields
        // "##", and the list must be set before this runs.
        String str = "#";
        for (int i = 0; i < this.billPaymentReports.size(); i++) {
            str = str + this.billPaymentReports.get(i).getBillId() + '&' + this.billPaymentReports.get(i).getPaymentId() + '&';
        }
        return str + "#";
    }
}
