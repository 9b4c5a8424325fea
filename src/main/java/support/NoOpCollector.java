package support;

import kotlin.coroutines.Continuation;

public final class NoOpCollector
        implements ValueCollector<Object> {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override
    public final Object emit(Object value, final Continuation<? super
            UnitResult> continuation) {
        // Discards the value and completes at once, without suspending.
        return UnitResult.INSTANCE;
    }
}
