package o;

import java.util.Vector;

/**
 * Base of a response of the transaction channel; the text is split at
 * '#' and the tokens go to readExtra.
 */
public abstract class ResponseParserBase {
    public final String text;

    protected ResponseParserBase(String text) {
        this.text = text;
        readExtra(ResponseTokens.split(text));
    }

    protected abstract void readExtra(Vector<String> tokens);
}
