/*
 * Supplies two named state symbols, wraps a value into a mutable state, and decides whether a
 * value supplier needs a buffered flow.
 */
package common;

public final class TextStates {
    private static final StateSymbol NONE_STATE = new StateSymbol("NONE");
    private static final StateSymbol PENDING_STATE = new StateSymbol("PENDING");

    public static final StateSymbol getPending() {
        return PENDING_STATE;
    }

    public static final StateSymbol getNone() {
        return NONE_STATE;
    }

    public static final <T> MutableValueState<T> wrap(T value) {
        // Null is stored as NullMarker.VALUE, so the state never holds a raw null.
        Object state = value == null ? NullMarker.VALUE : value;
        return (MutableValueState) new MutableValueStateImpl<>(state);
    }

    public static final <T> ValueFlow<T> withBuffer(ValueSupplier<? extends T> valueSupplier, ExecutionContext context, int i, OverflowPolicy overflow) {
        DebugChecks.check();
        // Sizes 0, 1 or -2 with DROP_OLDEST return the supplier itself, which must then also be a
        // ValueFlow. Any other size, such as 2, or any other policy goes to BufferedFlows.create.
        if ((i >= 0 && i < 2) || i == -2) {
            if (overflow == OverflowPolicy.DROP_OLDEST) {
                return (ValueFlow) valueSupplier;
            }
        }
        return BufferedFlows.create((ValueStream) valueSupplier, context, i, overflow);
    }
}
