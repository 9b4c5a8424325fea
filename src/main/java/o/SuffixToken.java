/*
 * Counter state with max length 63 and code "93$", using the default formatting.
 */
package o;

public final class SuffixToken extends BaseCounterState {
    public SuffixToken() {
        setMaxLength(63);
    }

    @Override
    public final String getCode() {
        return "93$";
    }
}
