/*
 * Coroutine task whose body is built at construction but starts only in onStart. The block becomes
 * an unintercepted continuation with this task as both receiver and completion, so the block's
 * result completes this task. onStart wraps it with the context's interceptor and resumes it with
 * Unit.
 */
package support;

import kotlin.coroutines.Continuation;

final class CoroutineRunner extends CoroutineTask {
    private final Continuation<UnitValue> completion;

    public CoroutineRunner(TaskContext taskContext, SuspendBlock<? super TaskScope, ? super Continuation<? super UnitValue>, ? extends Object> block) {
        super(taskContext, false);
        this.completion = CoroutineIntrinsics.createUnintercepted(block, this, (Continuation) this);
    }

    @Override
    protected final void onStart() {
        Continuation<UnitValue> continuation = this.completion;
        Continuation continuation2 = this;
        try {
            // Interception is applied here, at start, so the body runs on the context's dispatcher
            // and not on the caller's thread.
            Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
            Object obj = UnitValue.INSTANCE;
            Outcome.Companion companion = Outcome.Companion;
            DispatchedResume.resumeCancellableWith(intercepted, Outcome.wrap(obj));
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            NullChecks.checkNotNull(th, "");
            // If starting throws, the task is completed with the failure before the error is
            // rethrown, so its completion sees the error.
            continuation2.resumeWith(Outcome.wrap(new Outcome.Failure(th)));
            throw th;
        }
    }
}
