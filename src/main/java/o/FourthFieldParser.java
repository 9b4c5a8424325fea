/*
 * Keeps the fourth field that FieldParser splits from the text; if there are fewer than four
 * fields, elementAt throws.
 */
package o;

import java.util.Vector;

public final class FourthFieldParser extends FieldParser {
    public String fourthField;

    public FourthFieldParser(String text) {
        super(text);
    }

    @Override
    protected final void parseFields(Vector<String> vector) {
        this.fourthField = vector.elementAt(3);
    }
}
