/*
 * Stores element 3 of the parsed fields as groupValue only when the status field is "1".
 */
package o;

import java.util.Vector;

public final class FocusGroupParser extends VectorParser {
    public String groupValue;

    public FocusGroupParser(String str) {
        super(str);
    }

    @Override
    protected final void asBinder(Vector<String> vector) {
        // On status "1" the vector needs at least four elements, or elementAt throws.
        if (this.hourlyChartData.equals("1")) {
            this.groupValue = vector.elementAt(3).toString();
        }
    }
}
