package o;

/**
 * For its caller (mobile.banking.view.ShebaSourceComponent): what ShebaParser.parseSheba makes
 * of a Sheba number, whether it is valid and the label (a bank's name) shown after it.
 */
public final class ParseResult {
    public final boolean valid;
    public final String label;

    public ParseResult(boolean valid, String label) {
        this.valid = valid;
        this.label = label;
    }
}
