package o;

import java.util.Vector;

/**
 * Base of a response of the transaction channel; the text is split at
 * '#' and the tokens go to consume.
 */
public abstract class BaseSink {
    public final String text;

    protected BaseSink(String text) {
        this.text = text;
        consume(ResponseTokens.split(text));
    }

    protected abstract void consume(Vector<String> vector);
}
