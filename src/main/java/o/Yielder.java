/*
 * Performs a coroutine yield. yieldNow first checks the job in the caller's context, then
 * re-dispatches the intercepted continuation so other work can run before it resumes. It returns
 * the suspended marker when the continuation was dispatched to resume later, and the unit value
 * when it does not suspend.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class Yielder {
    public static final Object yieldNow(Continuation<? super UnitValue> continuation) {
        ExecutionContext context = continuation.getContext();
        CancellableJob job = (CancellableJob) context.get((ExecutionContext.Key) CancellableJob.KEY);
        // Without a job in the context, the active check is skipped.
        if (job != null) {
            JobState.ensureActive(job);
        }
        Continuation intercepted = ContinuationUtils.intercepted(continuation);
        DispatchedContinuationTask task = intercepted instanceof DispatchedContinuationTask ? (DispatchedContinuationTask) intercepted : null;
        Object result = UnitValue.INSTANCE;
        // A continuation that is not a dispatched task cannot be re-dispatched, so the call
        // returns at once without suspending.
        if (task == null) {
            result = UnitValue.INSTANCE;
        } else if (task.dispatcher.isDispatchNeeded(context)) {
            // The task is queued to resume with the unit value in mode 1 when the dispatcher runs
            // it.
            task.state = result;
            task.resumeMode = 1;
            task.dispatcher.dispatchYield(context, (Runnable) task);
            result = CoroutineMarkers.COROUTINE_SUSPENDED;
        } else {
            // When the dispatcher reports no dispatch is needed, a yield context element is added
            // so the dispatch call can record whether it ran unconfined.
            YieldContextElement yieldContext = new YieldContextElement();
            ExecutionContext plus = context.plus((ExecutionContext) yieldContext);
            task.state = result;
            task.resumeMode = 1;
            task.dispatcher.dispatchYield(plus, (Runnable) task);
            // Stays resumed only when the unconfined dispatch could not yield in place
            if (!yieldContext.dispatchedUnconfined || DispatchHelpers.yieldUndispatched(task)) {
                result = CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "");
        }
        if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
