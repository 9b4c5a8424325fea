/*
 * Takes the element at index 3 of the parsed vector as the value. A vector with fewer than four
 * elements makes elementAt throw.
 */
package app;
import support.ResponseParser;

import java.util.Vector;

public final class SingleValueParser extends ResponseParser {
    public String value;

    public SingleValueParser(String s) {
        super(s);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        this.value = vector.elementAt(3).toString();
    }
}
