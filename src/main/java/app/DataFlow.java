/*
 * Narrows ValueFlow's collect to a collector of T, run under a coroutine continuation.
 */
package app;

import kotlin.coroutines.Continuation;

public interface DataFlow<T> extends ValueFlow<T> {
    @Override
    Object collect(ValueCollector<? super T> collector, Continuation<?> continuation);
}
