/*
 * Abstract suspending emitter: emit sends one value and emitAll sends values from an iterator,
 * each taking a Kotlin continuation.
 */
package common;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public abstract class ValueEmitter<T> {
    public abstract Object emit(T value, Continuation<? super Unit> continuation);

    public abstract Object emitAll(Iterator<? extends T> iterator, Continuation<? super Unit> continuation);
}
