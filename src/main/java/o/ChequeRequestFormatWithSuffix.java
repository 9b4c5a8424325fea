/*
 * Request of type 63 with code "92$" whose payload is "#" followed by a suffix the caller sets.
 */
package o;

public final class ChequeRequestFormatWithSuffix extends BaseCounterState {
    public String suffix;

    public ChequeRequestFormatWithSuffix() {
        setType(63);
    }

    @Override // o.BaseCounterState
    protected final String buildPayload() {
        // String concatenation turns an unset suffix into the text "null", so set suffix before
        // the payload is built.
        return "#" + this.suffix;
    }

    @Override // o.BaseCounterState
    public final String getCode() {
        return "92$";
    }
}
