/*
 * Yields values in two steps: hasNextValue answers through a Continuation, then nextValue returns
 * the element.
 */
package o;

import kotlin.coroutines.Continuation;

public interface ValueIterator<E> {
    Object hasNextValue(Continuation<? super Boolean> continuation);

    E nextValue();
}
