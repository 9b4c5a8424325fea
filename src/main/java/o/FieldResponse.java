package o;

import java.util.Arrays;
import java.util.Vector;

/**
 * For its callers (ConditionalValueResponse, SingleValueResponse, HolderListResponse,
 * CodeLabelRecord, CachedBorderRecord): a '#'-separated response line of the transaction channel. Token 0 is the
 * request code and token 1 the status ("1" is success; the callers read it as status or hourlyChartData); the
 * subclasses read their own tokens, from 2 on, in parseBody or parse.
 */
public abstract class FieldResponse {
    public final String text;
    public String requestCode;
    public String status;
    public String hourlyChartData;
    public boolean successful;
    /** The bank's message of a refusal. */
    public String message;
    /** Whether the line has the extended layout; subclasses answer it in isExtended. */
    protected Boolean extendedResponse = Boolean.FALSE;
    protected String suffix;

    protected FieldResponse(String text) {
        this.text = text;
        Vector<String> tokens = ResponseTokens.split(text);
        this.requestCode = tokens.size() > 0 ? tokens.elementAt(0) : null;
        this.status = tokens.size() > 1 ? tokens.elementAt(1) : null;
        this.hourlyChartData = this.status;
        this.successful = "1".equals(this.status);
        // a refusal carries the bank's message as token 2
        this.message = !successful && tokens.size() > 2 ? tokens.elementAt(2) : null;
        parseBody(tokens);
        parse(tokens);
    }

    protected void parseBody(Vector<String> tokens) {
    }

    /**
     * The answer split on '$' (for answers whose rows hold the '#'); when it has more than one field, the request code
     * and status are read from them.
     */
    protected final Vector<String> dollarFields() {
        Vector<String> fields = new Vector<>(Arrays.asList(text.split("\\$", -1)));
        if (fields.size() > 1) {
            requestCode = fields.elementAt(0);
            status = hourlyChartData = fields.elementAt(1);
            successful = "1".equals(status);
        }
        return fields;
    }

    protected void parse(Vector<String> tokens) {
    }

    protected Boolean isExtended() {
        return this.extendedResponse;
    }

    /** The line's status (its error code on a refusal; o.DepositTransferHandler reads it). */
    public String getErrorCode() {
        return status;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
