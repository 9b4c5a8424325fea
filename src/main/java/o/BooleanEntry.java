/*
 * Parses a hover entry whose first value is a flag: the raw text is kept, and booleanValue is true
 * only when that text is exactly "1".
 */
package o;

import java.util.Vector;

public final class BooleanEntry extends HoverEntryBase {
    public BooleanEntry(String str) {
        super(str);
    }

    @Override
    protected final void parseValues(Vector<String> vector) {
        // An empty vector throws ArrayIndexOutOfBoundsException here.
        this.hourlyChartData = vector.elementAt(0).toString();
        if (this.hourlyChartData.equals("1")) {
            this.booleanValue = true;
        } else {
            this.booleanValue = false;
        }
    }
}
