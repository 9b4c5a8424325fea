/*
 * Adds to the base parsing by setting otpRequired when the fifth field is "30" and the inherited
 * hourlyChartData is not "1". Any exception is logged and swallowed, leaving otpRequired as it
 * was.
 */
package o;

import java.util.Vector;

public final class ResponseFieldParser extends BaseResponseParser {
    public boolean otpRequired;

    public ResponseFieldParser(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        try {
            super.parseFields(vector);
            // size > 4 guards elementAt(4).
            if (!hourlyChartData.equals("1") && vector.size() > 4 && vector.elementAt(4).toString().equals("30")) {
                this.otpRequired = true;
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
