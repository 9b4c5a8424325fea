package o;

import java.util.Vector;

/**
 * Base of a response of the transaction channel; the text is split at
 * '#' and the tokens go to parseFields.
 */
public abstract class NotificationMessageBase {
    public final String text;

    public String primaryText;
    public String secondaryText;
    public String secondExtra;

    protected NotificationMessageBase(String text) {
        this.text = text;
        parseFields(ResponseTokens.split(text));
    }

    protected abstract void parseFields(Vector<String> tokens);
}
