/*
 * Dispatcher base that runs queued tasks one per call from an optional queue and keeps a use count
 * packed in one long. Unflagged uses add 1 and flagged uses add 2^32, so flagged uses fill the
 * upper 32 bits. When a decrement brings the count to zero or below, it notifies ThreadHelper and
 * calls release, but only once an unflagged increment has set needsRelease.
 */
package o;

import java.util.AbstractCollection;

public abstract class ReferenceCountedDispatcher extends IoDispatcher {
    public TaskQueue<QueuedTask<?>> pending;
    private boolean needsRelease;
    private long useCount;

    /**
     * Returns 0 after running a task and Long.MAX_VALUE when nothing was queued.
     */
    public long processNextEvent() {
        return !runPending() ? Long.MAX_VALUE : 0L;
    }

    /**
     * Returns 0 while tasks are queued and Long.MAX_VALUE when the queue is missing or empty.
     */
    protected long nextTime() {
        AbstractCollection<QueuedTask<?>> abstractCollection = this.pending;
        if (abstractCollection == null) {
            return Long.MAX_VALUE;
        }
        return !abstractCollection.isEmpty() ? 0L : Long.MAX_VALUE;
    }

    public final boolean runPending() {
        QueuedTask<?> task;
        TaskQueue<QueuedTask<?>> queue = this.pending;
        if (queue == null || (task = (QueuedTask<?>) queue.removeFirstOrNull()) == null) {
            return false;
        }
        task.run();
        return true;
    }

    public final boolean isSaturated() {
        // True once useCount reaches 2^32: one flagged use, or 2^32 unflagged uses. One flagged
        // plus three unflagged gives 4294967299, which is saturated.
        return this.useCount >= countFor(true);
    }

    public static void incrementUseCount$default(ReferenceCountedDispatcher referenceCountedDispatcher, Object obj) {
        if (obj != null) {
            // Only a null extra argument is accepted; the call then uses the unflagged count of 1.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        }
        referenceCountedDispatcher.incrementUseCount(false);
    }

    public final void incrementUseCount(boolean z) {
        this.useCount += countFor(z);
        if (z) {
            return;
        }
        this.needsRelease = true;
    }

    public static void decrementUseCount$default(ReferenceCountedDispatcher referenceCountedDispatcher, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decrementUseCount");
        }
        referenceCountedDispatcher.decrementUseCount(false);
    }

    public final void decrementUseCount(boolean z) {
        long jCountFor = this.useCount - countFor(z);
        this.useCount = jCountFor;
        // A count still above zero keeps the dispatcher in use; for example, 2 minus 1 leaves 1
        // and returns here.
        if (jCountFor > 0) {
            return;
        }
        ThreadHelper.onUseCountReleased();
        if (this.needsRelease) {
            release();
        }
    }

    @Override // o.IoDispatcher
    public final IoDispatcher limitedParallelism(int i) {
        // The argument is validated, but the same dispatcher is returned without any limit
        // applied.
        ParallelismChecks.checkParallelism(i);
        return this;
    }

    protected boolean isPendingEmpty() {
        AbstractCollection<QueuedTask<?>> abstractCollection = this.pending;
        return abstractCollection != null ? abstractCollection.isEmpty() : true;
    }

    private static long countFor(boolean z) {
        return z ? 4294967296L : 1L;
    }

    public void release() {
    }
}
