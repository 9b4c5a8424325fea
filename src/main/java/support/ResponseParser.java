package support;

import java.util.Vector;

/**
 * A '#'-separated response of the transaction channel: its first tokens (the status and the
 * has-more flag) and the tokens that subclasses read in parseFields (empty tokens kept).
 */
public abstract class ResponseParser {
    public final String text;
    public String hourlyDebitSet;
    public String hourlyChartData;
    public boolean hourlyFlag;

    protected ResponseParser(String text) {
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

    protected abstract void parseFields(Vector<String> elements);
}
