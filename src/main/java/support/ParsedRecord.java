package support;

import java.util.Vector;

import o.ResponseTokens;

/**
 * A '#'-separated response line of the transaction channel; subclasses read their fields from its
 * tokens (empty tokens kept) in parseFields.
 */
public abstract class ParsedRecord {
    public final String text;
    public String thirdValue;

    protected ParsedRecord(String text) {
        this.text = text;
        parseFields(ResponseTokens.split(text));
    }

    protected abstract void parseFields(Vector<String> vector);
}
