/*
 * Counter-state payload built from two strings, with type 63 set on construction and a fixed code.
 */
package o;

public final class EncodedKeyTwo extends BaseCounterState {
    public String first;
    public String second;

    @Override
    protected final String buildPayload() {
        // With first "a" and second "b", this yields "#a#1#b"; a null field appears as "null".
        return "#" + this.first + "#1#" + this.second;
    }

    public EncodedKeyTwo() {
        setType(63);
    }

    @Override
    public final String getCode() {
        return "36$";
    }
}
