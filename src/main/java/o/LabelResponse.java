/*
 * Response parser that keeps only field 3 as its label; fewer than four fields make elementAt
 * throw.
 */
package o;

import support.ResponseParser;

import java.util.Vector;

public final class LabelResponse extends ResponseParser {
    public String label;

    public LabelResponse(String str) {
        super(str);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        this.label = vector.elementAt(3).toString();
    }
}
