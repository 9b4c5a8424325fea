/*
 * Reads indexes 3 and 4 of the parsed response vector into first and second.
 */
package o;

import support.ResponseParser;

import java.util.Vector;

public final class FieldPairResponse extends ResponseParser {
    public String first;
    public String second;

    public FieldPairResponse(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        // Needs at least five elements, or elementAt throws uncaught.
        this.first = vector.elementAt(3).toString();
        this.second = vector.elementAt(4).toString();
    }
}
