/*
 * Wraps a continuation so that it reports a different execution context while resuming exactly as
 * the wrapped one does. For stack walking, it exposes the wrapped continuation as its caller frame
 * when that continuation is a CallStackFrame. It supplies no stack trace element of its own.
 */
package common;

import kotlin.coroutines.Continuation;

final class ResumeContinuation<T> implements Continuation<T>, CallStackFrame {
    private final Continuation<T> delegate;
    private final ExecutionContext context;

    public ResumeContinuation(Continuation<? super T> delegate, ExecutionContext context) {
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final CallStackFrame getCallerFrame() {
        Continuation<T> continuation = delegate;
        return continuation instanceof CallStackFrame ? (CallStackFrame) continuation : null;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
