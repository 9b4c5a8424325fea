package o;

import java.util.Vector;

/**
 * Base of a response of the transaction channel; the text is split at
 * '#' and the tokens go to parse.
 */
public abstract class Field {
    public final String text;

    protected Field(String text) {
        this.text = text;
        parse(ResponseTokens.split(text));
    }

    protected abstract void parse(Vector<String> fields);
}
