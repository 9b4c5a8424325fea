/*
 * A message of type 63 with the fixed code "80$", whose body joins four string parts.
 */
package o;

public final class CounterStateMessage extends BaseCounterState {
    public String part1;
    public String part2;
    public String part3;
    public String part4;

    public CounterStateMessage() {
        setMessageType(63);
    }

    @Override
    protected final String getMessageBody() {
        // A null part appears as the text "null".
        return "#" + this.part1 + "#" + this.part2 + "#" + this.part3 + "#" + this.part4;
    }

    @Override
    public final String getMessageCode() {
        return "80$";
    }
}
