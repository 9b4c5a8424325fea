/*
 * Reads a bill inquiry response from its split fields. Field 1 is the status, kept in
 * hourlyChartData. The status "1" marks success and fills the amount, due date, ids, bill type and
 * phone fields from fields 2 to 8.
 */
package o;

import java.util.Vector;

/**
 * extract response message and put the fields of a successful response in
 * the matching fields
 */
public final class ResponseParser extends MessageParser {

    public String paymentAmount;
    public String dueDate;
    private String billId;
    private String paymentId;
    private String billType;
    private String phonePrefix;
    private String phoneNumber;

    public ResponseParser(String temp) {
        super(temp);
    }

    @Override
    protected final void parse(Vector<String> vector) {
        try {

            hourlyChartData = vector.elementAt(1).toString();
            // Only the exact status "1" counts as success. Any other value clears successful and
            // leaves the detail fields untouched.
            if (hourlyChartData.equals("1")) {

                successful = true;
                paymentAmount = vector.elementAt(2).toString();
                dueDate = vector.elementAt(3).toString();
                billId = vector.elementAt(4).toString();
                paymentId = vector.elementAt(5).toString();
                billType = vector.elementAt(6).toString();
                phonePrefix = vector.elementAt(7).toString();
                phoneNumber = vector.elementAt(8).toString();
            } else
                successful = false;

        } catch (Exception e) {
            // Any failure, such as too few fields, is only logged. Fields read before it stay set,
            // and successful may already be true.
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
