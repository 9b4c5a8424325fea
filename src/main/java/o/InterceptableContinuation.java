/*
 * Continuation base that stores an execution context and, when asked, routes itself through the
 * interceptor element found in that context. The result of intercepted() is cached in a transient
 * field. releaseIntercepted hands a distinct cached wrapper back to the same interceptor and then
 * stores a completed marker in the cache. After that, intercepted() returns the marker rather than
 * asking the interceptor again.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public abstract class InterceptableContinuation extends BaseContinuation {

    private final ExecutionContext _context;
    private transient Continuation<Object> intercepted;

    public InterceptableContinuation(Continuation<Object> continuation, ExecutionContext context) {
        super(continuation);
        this._context = context;
    }

    public InterceptableContinuation(Continuation<Object> continuation) {
        // Takes the context from the parent continuation. A null parent gives a null context, and
        // getContext then fails its not-null check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    // Asks the context's interceptor once and caches the result.
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptorElement interceptor = (ContinuationInterceptorElement) getContext().get((ExecutionContext.ElementKey) ContinuationInterceptorElement.KEY);
            // Falls back to this continuation when the context has no interceptor or the
            // interceptor returns null.
            if (interceptor == null || (continuation = interceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Only a wrapper other than this continuation came from the interceptor, so only that one
        // is handed back for release.
        if (!(continuation == null || continuation == this)) {
            ExecutionContext.ContextElement element = getContext().get((ExecutionContext.ElementKey) ContinuationInterceptorElement.KEY);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptorElement) element).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = CompletedContinuationMarker.INSTANCE;
    }
}
