package support;

import java.util.Vector;

import o.ResponseTokens;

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
        parseFields(ResponseTokens.split(text));
    }

    protected abstract void parseFields(Vector<String> elements);
}
