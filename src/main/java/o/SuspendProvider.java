/*
 * Kotlin-style suspending provider, taking a Continuation and returning an Object.
 */
package o;

import kotlin.coroutines.Continuation;

public interface SuspendProvider<T> extends FunctionType {
    Object provide(Continuation<? super T> continuation);
}
