/*
 * Adapts a ValueSender into a ValueCollector: each emitted value is passed to the sender, and emit
 * returns either the suspension marker or the unit value.
 */
package o;

import kotlin.coroutines.Continuation;

public final class CollectorAdapter<T> implements ValueCollector<T> {
    private final ValueSender<T> action;

    public CollectorAdapter(ValueSender<? super T> sender) {
        this.action = (ValueSender<T>) sender;
    }

    @Override // o.ValueCollector
    public final Object emit(T t, Continuation<? super UnitValue> continuation) {
        Object send = this.action.send(t, continuation);
        // The marker is returned unchanged so that a suspended send also suspends emit. Any other
        // result is replaced by UnitValue.
        if (send == SuspendState.COROUTINE_SUSPENDED) {
            return send;
        }
        return UnitValue.INSTANCE;
    }
}
