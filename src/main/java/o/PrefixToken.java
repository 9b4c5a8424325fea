/*
 * Counter state that formats its value with a leading '#', e.g. "ab" gives "#ab"; its max length
 * is 63.
 */
package o;

public class PrefixToken extends BaseCounterState {
    public String value;

    public PrefixToken() {
        setMaxLength(63);
    }

    @Override // o.BaseCounterState
    protected final String formatValue() {
        return "#" + this.value;
    }

    @Override // o.BaseCounterState
    public String getCode() {
        return "5$";
    }
}
