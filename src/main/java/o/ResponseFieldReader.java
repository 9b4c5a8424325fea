/*
 * Response parser that keeps only the fourth field of the split reply, in value.
 */
package o;

import support.ResponseParser;

import java.util.Vector;

public final class ResponseFieldReader extends ResponseParser {

    // Declared fields
    public String value;

    public ResponseFieldReader(String name) {
        super(name);
    }

    /**
     * A reply with fewer than four fields makes elementAt throw ArrayIndexOutOfBoundsException.
     */
    @Override
    protected void parseFields(Vector<String> vector) {
        // read body from vector
        value = vector.elementAt(3).toString();
    }
}
