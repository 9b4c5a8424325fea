/*
 * Sets up the base counter state with a counter length of 63, a fixed prefix and "#" as its
 * separator.
 */
package o;

public final class DefaultCounterState extends BaseCounterState {
    public DefaultCounterState() {
        setCounterLength(63);
    }

    @Override
    public final String getPrefix() {
        return "114$";
    }

    @Override
    protected final String getSeparator() {
        return "#";
    }
}
