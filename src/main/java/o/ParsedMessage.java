package o;

import java.util.Vector;

/**
 * Base of a response of the transaction channel; the text is split at
 * '#' and the tokens go to parseFields.
 */
public abstract class ParsedMessage {
    public final String text;
    public String mediaItem;

    protected ParsedMessage(String text) {
        this.text = text;
        parseFields(ResponseTokens.split(text));
    }

    protected abstract void parseFields(Vector<String> vector);
}
