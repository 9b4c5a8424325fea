/*
 * A base class for parsers whose first two fields are fixed. Field 0 is stored and field 1 is the
 * status. A status of "1" sets nonTouchMode and calls parseSuccess; any other value clears it and
 * calls parseFailure, which does nothing by default.
 */
package o;

import java.util.Vector;

public abstract class StatusResponseParser extends HoverEntryBase {
    protected String responseText;
    protected String secondaryText;

    public StatusResponseParser(String str) {
        super(str);
    }

    @Override
    protected void read(Vector<String> vector) {
        // The vector needs at least two elements, or elementAt throws.
        this.hourlyDebitSet = vector.elementAt(0).toString();
        // Element 1 is the status flag; "1" selects the success branch.
        this.hourlyChartData = vector.elementAt(1).toString();
        if (this.hourlyChartData.equals("1")) {
            this.nonTouchMode = true;
            parseSuccess(vector);
            return;
        }
        this.nonTouchMode = false;
        parseFailure(vector);
    }

    public final String getResponseText() {
        return this.responseText;
    }

    @Override
    protected final int countParts() {
        return 2;
    }

    protected void parseFailure(Vector<String> vector) {
    }

    protected abstract void parseSuccess(Vector<String> vector);
}
