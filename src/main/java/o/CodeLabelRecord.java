/*
 * Reads code, label and message from fields 2, 3 and 4 of a parsed response.
 */
package o;

import java.util.Vector;

public final class CodeLabelRecord extends FieldResponse {
    public String alias;
    public String code;
    public String label;

    public CodeLabelRecord(String str) {
        super(str);
    }

    @Override
    protected final void parseBody(Vector<String> vector) {
        this.code = vector.elementAt(2).toString();
        this.label = vector.elementAt(3).toString();
        this.message = vector.elementAt(4).toString();
        // Field 2 is read again, so alias always equals code.
        this.alias = vector.elementAt(2).toString();
    }
}
