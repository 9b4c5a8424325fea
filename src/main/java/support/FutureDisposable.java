package support;

import java.util.concurrent.Future;

final class FutureDisposable implements CancellableHandle {
    private final Future<?> future;

    @Override // support.CancellableHandle
    public final void dispose() {
        // Passing false lets a task that is already running finish. Only a task not yet started is
        // stopped.
        this.future.cancel(false);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }

    public FutureDisposable(Future<?> future) {
        this.future = future;
    }
}
