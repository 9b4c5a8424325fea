/*
 * Counter state with constant flags 63 and a fixed code string.
 */
package o;

public final class DefaultCounterState extends BaseCounterState {

    public DefaultCounterState() {
        setFlags(63);
    }

    @Override
    public String getCode() {
        return "19$";
    }
}
