/*
 * A flow collector that discards each emitted value and returns Unit at once, so emitting into it
 * never suspends.
 */
package support;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class NoOpCollector
        implements FlowCollector<Object> {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override
    public final Object emit(Object value, final Continuation<? super
            Unit> continuation) {
        return Unit.INSTANCE;
    }
}
