package support;

import java.util.Vector;

/**
 * A '#'-separated response line of the transaction channel; subclasses read their fields from its
 * tokens (empty tokens kept) in parseFields.
 */
public abstract class ParsedRecord {
    public final String text;
    public String thirdValue;

    protected ParsedRecord(String text) {
        this.text = text;
        Vector<String> tokens = new Vector<>();
        if (text != null) {
            int start = 0;
            int end;
            while ((end = text.indexOf('#', start)) >= 0) {
                tokens.addElement(text.substring(start, end));
                start = end + 1;
            }
            tokens.addElement(text.substring(start));
        }
        parseFields(tokens);
    }

    protected abstract void parseFields(Vector<String> vector);
}
