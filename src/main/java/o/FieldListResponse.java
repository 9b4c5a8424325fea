/*
 * A response parser that keeps every field from index 3 onward of the parsed vector.
 */
package o;

import support.ResponseParser;

import java.util.Vector;

public final class FieldListResponse extends ResponseParser {
    public Vector<String> elements;

    public FieldListResponse(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        this.elements = new Vector<>();
        // With three or fewer fields, elements stays empty.
        for (int i = 3; i < vector.size(); i++) {
            this.elements.addElement(vector.elementAt(i));
        }
    }
}
