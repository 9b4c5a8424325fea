/*
 * A singleton Job that is always active and can never be cancelled or completed, stored in a
 * coroutine context under the Job key. cancel does nothing, and every handle it returns is the
 * no-op NonDisposableHandle. It reports no parent and no children. The calls that need a finished
 * job, join and getCancellationException, throw instead of waiting.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class NonCancellable extends AbstractCoroutineContextElement implements Job {
    public static final NonCancellable INSTANCE = new NonCancellable();

    @Override
    public final boolean start() {
        // Returns false because, under the Job contract, the job already counts as started.
        return false;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final ChildHandle attachChild(ChildJob childJob) {
        // Child jobs are not tracked, so cancelling a child never reaches this job.
        return (ChildHandle)NonDisposableHandle.INSTANCE;
    }

    public final Object join(Continuation<? super Unit> continuation) {
        // Throws instead of suspending forever, since this job never completes.
        throw new UnsupportedOperationException("This job is always active");
    }

    public final boolean isActive() {
        return true;
    }

    public final DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> function1) {
        return (DisposableHandle)NonDisposableHandle.INSTANCE;
    }

    public final boolean isCancelled() {
        return false;
    }

    public final Job getParent() {
        return null;
    }

    public final boolean isCompleted() {
        return false;
    }

    public final Sequence<Job> getChildren() {
        return (Sequence)EmptyIterator.INSTANCE;
    }

    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    public final DisposableHandle invokeOnCompletion(boolean z, boolean z2, Function1<? super Throwable, Unit> function1) {
        return (DisposableHandle)NonDisposableHandle.INSTANCE;
    }

    public final String toString() {
        return "NonCancellable";
    }

    private NonCancellable() {
        // Registers under Job.Key, so adding it to a context replaces any other Job in that
        // context.
        super((CoroutineContext.Key)Job.Key);
    }
}
