package o;

import java.util.Vector;

/**
 * Base of a response of the transaction channel; the text is split at
 * '#' and the tokens go to readFields.
 */
public abstract class ParsedResponse {
    public final String text;

    public String fourthField;
    public String fifthField;
    public String sixthField;

    protected ParsedResponse(String text) {
        this.text = text;
        readFields(ResponseTokens.split(text));
    }

    protected abstract void readFields(Vector<String> tokens);
}
