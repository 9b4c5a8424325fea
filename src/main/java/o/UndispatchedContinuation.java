/*
 * Resumes a continuation on the current thread while its context's thread state is in place. The
 * constructor adds ContextMarker when it is absent. Unless the continuation's dispatcher is an
 * IoDispatcher, it captures the current thread-context value for the context and stores it with
 * the context in a thread-local. resumeWithState first restores and clears that saved pair. It
 * then switches to the continuation's context, resumes it, and in finally restores the previous
 * value. clearThreadContext lets a nested completion report that its restore already happened, so
 * the value is not restored twice.
 */
package o;

import kotlin.coroutines.Continuation;

public final class UndispatchedContinuation<T> extends ContextScopedCoroutine<T> {
    final ThreadLocal<ValuePair<ExecutionContext, Object>> threadLocal = new ThreadLocal<>();
    volatile boolean threadLocalIsSet;

    // false when the saved thread context has already been restored
    public final boolean clearThreadContext() {
        boolean alreadyRestored = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !alreadyRestored;
    }

    @Override
    public final void resumeWithState(Object state) {
        UndispatchedContinuation completion;
        if (this.threadLocalIsSet) {
            ValuePair pair = this.threadLocal.get();
            if (pair != null) {
                ThreadContextUtil.restore((ExecutionContext) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
        Object result = ResultWrapper.toResult(state, this.continuation);
        Continuation<T> continuation = this.continuation;
        ExecutionContext context = continuation.getContext();
        // When the returned old value is NO_STATE, no completion is looked up, and finally
        // restores unconditionally.
        Object oldValue = ThreadContextUtil.update(context, (Object) null);
        if (oldValue != ThreadContextUtil.NO_STATE) {
            completion = ContextUtilsKt.undispatchedCompletion(continuation, context, oldValue);
        } else {
            completion = null;
        }
        try {
            this.continuation.resumeWith(result);
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            // Restores when there is no completion, or when clearThreadContext reports that the
            // saved context had not been restored already.
            if (completion == null || completion.clearThreadContext()) {
                ThreadContextUtil.restore(context, oldValue);
            }
        }
    }

    public UndispatchedContinuation(ExecutionContext context, Continuation<? super T> continuation) {
        super(context.get((ExecutionContext.Key) ContextMarker.INSTANCE) == null ? context.plus((ExecutionContext) ContextMarker.INSTANCE) : context, continuation);
        if (!(continuation.getContext().get((ExecutionContext.Key) ContextKeys.dispatcherKey) instanceof IoDispatcher)) {
            // Update followed at once by restore only captures the current value; the pair stored
            // below is what resumeWithState later restores.
            Object oldValue = ThreadContextUtil.update(context, (Object) null);
            ThreadContextUtil.restore(context, oldValue);
            this.threadLocalIsSet = true;
            this.threadLocal.set(new ValuePair<>(context, oldValue));
        }
    }
}
