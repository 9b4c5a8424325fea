/*
 * Record subtype that reads its fields from a split vector: elements 2 and 3 always, then either 4
 * and 5 or just 4, depending on the inherited extendedFormat flag.
 */
package o;

import java.util.Vector;

public class ParsedRecord extends DelimitedRecord
{
    protected String part2;
    protected String part3;
    protected String part4;
    
    public ParsedRecord(final String s) {
        super(s);
    }
    
    public final String getPart4() {
        return this.part4;
    }
    
    public final String getPart2() {
        return this.part2;
    }
    
    public final String getPart3() {
        return this.part3;
    }
    
    @Override
    protected void parseFields(final Vector<String> vector) {
        this.part2 = vector.elementAt(2).toString();
        this.part3 = vector.elementAt(3).toString();
        // Extended records need at least six elements and plain ones five, or elementAt throws.
        if (this.extendedFormat) {
            this.part4 = vector.elementAt(4).toString();
            this.trailingValue = vector.elementAt(5).toString();
            return;
        }
        this.trailingValue = vector.elementAt(4).toString();
    }
}
