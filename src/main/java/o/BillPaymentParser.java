/*
 * Turns a bill payment response into a list of BillPaymentReportInfo rows and a closing message.
 * parse receives the response fields as a vector, reads each '&'-separated field as one payment
 * row, and sets message from the field that follows the rows.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.BillPaymentReportInfo;

/**
 * extract bill payment message and put bill payment information in
 * elements of records
 */
public final class BillPaymentParser extends FieldResponse {

    /**
     * List that stores bill payment reports
     */
    public ArrayList<BillPaymentReportInfo> records;

    public BillPaymentParser(String temp) {
        super(temp);
    }

    @Override
    protected final void parse(Vector<String> vector) {
        message = vector.elementAt(4).toString();
        records = new ArrayList<>();

        // A status in hourlyChartData of 100 or more ends parsing here, leaving records empty and
        // message taken from field 4.
        if (UiUtils.isNotEmpty(hourlyChartData)
                && Integer.parseInt(hourlyChartData) >= 100) {
            return;
        }
        // Rows start at field 2 and run while a field holds '&'. The limit -1 keeps trailing empty
        // values, and each row must have at least five parts: result, bill id, payment id,
        // reference number and sequence number.
        int i = 2;
        while (vector.elementAt(i).toString().contains("&")) {
            String[] values = vector.elementAt(i).toString().split("&", -1);
            BillPaymentReportInfo reportInfo = new BillPaymentReportInfo();
            reportInfo.setResult(values[0]);
            reportInfo.setBillId(values[1]);
            reportInfo.setPaymentId(values[2]);
            reportInfo.setReferenceNumber(values[3]);
            reportInfo.setSeqNumber(values[4]);

            records.add(reportInfo);

            i++;
        }
        // The message comes from the field after the first one without '&'. With rows in fields 2
        // and 3, field 4 ends the loop and field 5 is the message.
        message = vector.elementAt(i + 1).toString();
    }
}
