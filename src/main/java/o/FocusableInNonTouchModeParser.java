/*
 * The success handler for a StatusResponseParser. It keeps the third field as extraValue when that
 * field exists.
 */
package o;

import java.util.Vector;

public final class FocusableInNonTouchModeParser extends StatusResponseParser {
    public String extraValue;

    public FocusableInNonTouchModeParser(String str) {
        super(str);
    }

    @Override
    protected final void parseSuccess(Vector<String> vector) {
        // A success response with only the two status fields, such as ["x","1"], leaves extraValue
        // null instead of throwing.
        if (vector != null && vector.size() > 2) {
            this.extraValue = vector.elementAt(2).toString();
        }
    }
}
