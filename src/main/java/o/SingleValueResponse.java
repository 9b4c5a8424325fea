/*
 * Reads element 2 as the value only when the inherited status equals "1"; otherwise value stays
 * null.
 */
package o;

import java.util.Vector;

public final class SingleValueResponse extends FieldResponse {
    public String value;

    public SingleValueResponse(String str) {
        super(str);
    }

    @Override // common.FieldResponse
    protected final void parse(Vector<String> vector) {
        if (status.equals("1")) {
            this.value = vector.elementAt(2).toString();
        }
    }
}
