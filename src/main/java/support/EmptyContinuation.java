/*
 * A continuation with an empty coroutine context whose resumeWith discards whatever result or
 * failure it receives, so resuming it has no effect.
 */
package support;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;

final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    private static final EmptyCoroutineContext CONTEXT = EmptyCoroutineContext.INSTANCE;

    private EmptyContinuation() {
    }

    @Override
    public final EmptyCoroutineContext getContext() {
        return CONTEXT;
    }

    @Override
    public final void resumeWith(final Object result) {
    }
}
