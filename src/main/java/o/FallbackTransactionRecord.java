/*
 * A BaseCounterState variant whose code is always the constant "11$".
 */
package o;

public final class FallbackTransactionRecord extends BaseCounterState {
    public FallbackTransactionRecord() {
    }

    @Override
    public final String getCode() {
        return "11$";
    }
}
