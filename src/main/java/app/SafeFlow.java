/*
 * Wraps a two-argument block as a flow: collecting runs the block with the collector and
 * continuation, passes COROUTINE_SUSPENDED straight through, and otherwise returns
 * UnitResult.INSTANCE.
 */
package app;

import kotlin.coroutines.Continuation;

final class SafeFlow<T> extends AbstractValueFlow<T> {
    private final TwoArgFunction<ValueCollector<? super T>, Continuation<? super UnitResult>, Object> block;

    @Override
    public final Object collectValues(ValueCollector<? super T> collector, Continuation<? super UnitResult> continuation) {
        Object invoke = this.block.invoke(collector, continuation);
        return invoke == CoroutineMarkers.COROUTINE_SUSPENDED ? invoke : UnitResult.INSTANCE;
    }

    public SafeFlow(TwoArgFunction<? super ValueCollector<? super T>, ? super Continuation<? super UnitResult>, ? extends Object> block) {
        // The unchecked cast narrows the wildcard types so invoke can be called directly.
        this.block = (TwoArgFunction<ValueCollector<? super T>, Continuation<? super UnitResult>, Object>) block;
    }
}
