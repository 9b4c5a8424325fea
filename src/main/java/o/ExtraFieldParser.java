/*
 * Keeps the fourth element of a parsed field vector as extra text, but only when the vector holds
 * more than three elements.
 */
package o;

import java.util.Vector;

public final class ExtraFieldParser extends ResponseParserBase {
    public String extra;

    public ExtraFieldParser(String str) {
        super(str);
    }

    @Override // o.ResponseParserBase
    protected final void readExtra(Vector<String> vector) {
        if (vector != null && vector.size() > 3) {
            this.extra = vector.elementAt(3).toString();
        }
    }
}
