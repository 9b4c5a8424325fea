/*
 * Record parsed from a delimited string: elements 3, 4 and 5 become firstValue, secondValue and
 * thirdValue. Vector.elementAt throws if fewer than six elements arrive.
 */
package support;

import java.util.Vector;

public final class FocusRecord extends ParsedRecord {
    public String secondValue;
    public String firstValue;

    public FocusRecord(String str) {
        super(str);
    }

    @Override // support.ParsedRecord
    protected final void parseFields(Vector<String> vector) {
        this.firstValue = vector.elementAt(3).toString();
        this.secondValue = vector.elementAt(4).toString();
        this.thirdValue = vector.elementAt(5).toString();
    }
}
