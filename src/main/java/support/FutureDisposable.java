/*
 * Lets a Future act as a coroutine DisposableHandle. Disposing cancels the future without
 * interrupting a task already running, and toString shows the wrapped future.
 */
package support;

import kotlinx.coroutines.DisposableHandle;

import java.util.concurrent.Future;

final class FutureDisposable implements DisposableHandle {
    private final Future<?> future;

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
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
