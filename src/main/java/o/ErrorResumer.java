/*
 * Completion handler that cancels a waiting continuation when the job it is attached to completes.
 */
package o;

public final class ErrorResumer extends CompletionHandlerNode {
    private CancellableWaiter<?> continuation;

    @Override
    public final Object invoke(Object obj) {
        onComplete((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    public ErrorResumer(CancellableWaiter<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Throwable cause) {
        CancellableWaiter<?> continuation = this.continuation;
        Object rawResult = getOwner();
        // The cause passed to onComplete is not used; the cancellation cause is taken from the
        // owning job instead.
        continuation.cancelByParent(continuation.getCancellationCause((JobHandle) rawResult));
    }
}
