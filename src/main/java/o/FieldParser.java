package o;

import java.util.Vector;

/**
 * Base of a response of the transaction channel; the text is split at
 * '#' and the tokens go to parseFields.
 */
public abstract class FieldParser {
    public final String text;

    protected FieldParser(String text) {
        this.text = text;
        parseFields(ResponseTokens.split(text));
    }

    protected abstract void parseFields(Vector<String> tokens);
}
