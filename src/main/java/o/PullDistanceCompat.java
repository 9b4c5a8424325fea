/*
 * Counter state that sets code 63 and whose header is the fixed text 59$.
 */
package o;

public final class PullDistanceCompat extends BaseCounterState {
    public PullDistanceCompat() {
        super();
        setCode(63);
    }

    @Override
    public final String getHeader() {
        return "59$";
    }
}
