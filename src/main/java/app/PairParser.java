/*
 * Takes the elements at indices 3 and 4 of the parsed vector as first and second. A vector with
 * fewer than five elements makes elementAt throw.
 */
package app;
import support.ResponseParser;

import java.util.Vector;

public final class PairParser extends ResponseParser {
    public String first;
    public String second;

    public PairParser(String s) {
        super(s);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        this.first = vector.elementAt(3).toString();
        this.second = vector.elementAt(4).toString();
    }
}
