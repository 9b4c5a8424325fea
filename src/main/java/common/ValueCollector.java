/*
 * Receives values one at a time; emit is a Kotlin suspend function as seen from Java.
 */
package common;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ValueCollector<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}
