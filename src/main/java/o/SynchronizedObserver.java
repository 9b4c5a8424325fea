/*
 * Serializes calls to a downstream observer when onNext, onError and onComplete may arrive from
 * several threads. The first caller sets emitting and delivers outside the lock. Callers arriving
 * meanwhile wrap their signal through NotificationValues into an ItemBuffer, which the emitting
 * thread drains until it finds no queue. The volatile terminated flag drops every signal after an
 * error, a completion or a terminal buffered signal.
 */
package o;

public final class SynchronizedObserver<T> implements StreamObserver<T> {
    private final StreamObserver<? super T> downstream;
    private ItemBuffer queue;
    /**
     * True while one thread owns delivery; it is read and written only under this object's
     * monitor.
     */
    private boolean emitting;
    private volatile boolean terminated;

    public SynchronizedObserver(StreamObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onNext(T t) {
        // This unlocked check is a fast path. It is repeated under the lock because another thread
        // may terminate in between.
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            if (this.emitting) {
                // Another thread is delivering; queue the value for it
                ItemBuffer buffer = this.queue;
                if (buffer == null) {
                    buffer = new ItemBuffer();
                    this.queue = buffer;
                }
                buffer.add(NotificationValues.wrapValue(t));
                return;
            }
            // This thread now owns delivery and calls downstream without holding the lock.
            this.emitting = true;
        }
        try {
            this.downstream.onNext(t);
            // Drain whatever was queued while delivering
            while (true) {
                Object[] bufferToEmit;
                synchronized (this) {
                    ItemBuffer buffer = this.queue;
                    if (buffer == null) {
                        // emitting is cleared under the same lock that found the queue empty, so
                        // no signal can be queued with no thread left to drain it.
                        this.emitting = false;
                        return;
                    }
                    // The whole batch is detached under the lock, so new arrivals start a fresh
                    // buffer while this batch is delivered unlocked.
                    this.queue = null;
                    bufferToEmit = buffer.items;
                }

                for (Object o : bufferToEmit) {
                    // The array has spare slots after the filled ones; the first null marks the
                    // end of the batch.
                    if (o == null) {
                        break;
                    }
                    // A true result from dispatch ends delivery for good by setting terminated.
                    if (NotificationValues.dispatch(this.downstream, o)) {
                        this.terminated = true;
                        return;
                    }
                }
            }
        } catch (Throwable ex) {
            // A throw from downstream, including one in the drain loop, terminates the observer.
            // checkFatal runs first, and then downstream gets the error wrapped together with the
            // value t.
            this.terminated = true;
            ErrorHandler.checkFatal(ex);
            this.downstream.onError(ErrorWrapper.wrap(ex,t));
        }
    }

    @Override
    public final void onError(Throwable th) {
        // checkFatal runs before the terminated check, so it sees every error, even one that
        // arrives after termination.
        ErrorHandler.checkFatal(th);
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // terminated is set even when the error is queued, so later signals are dropped while
            // the buffered error waits for the emitting thread.
            this.terminated = true;
            if (this.emitting) {
                ItemBuffer buffer = this.queue;
                if (buffer == null) {
                    buffer = new ItemBuffer();
                    this.queue = buffer;
                }
                buffer.add(NotificationValues.wrapError(th));
                return;
            }
            this.emitting = true;
        }
        // No delivery is in progress, so this thread delivers directly. emitting stays true
        // because no signal may follow a terminal one.
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (this.terminated) {
            return;
        }
        synchronized (this) {
            if (this.terminated) {
                return;
            }
            // As with onError, completion blocks later signals at once, even if it still has to
            // wait in the queue.
            this.terminated = true;
            if (this.emitting) {
                ItemBuffer buffer = this.queue;
                if (buffer == null) {
                    buffer = new ItemBuffer();
                    this.queue = buffer;
                }
                buffer.add(NotificationValues.completeMarker());
                return;
            }
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    /**
     * Append-only array buffer. The drain loop reads items directly, so the unused slots at the
     * end stay null.
     */
    static final class ItemBuffer {
        Object[] items;
        private int size;

        public ItemBuffer() {
        }

        public final void add(Object obj) {
            int size = this.size;
            Object[] array = this.items;
            if (array == null) {
                // The first add allocates 16 slots.
                array = new Object[16];
                this.items = array;
            } else if (size == array.length) {
                // A full array grows by a quarter, from 16 to 20, 25 and then 31 slots. size is at
                // least 16 here, so each step adds at least one slot.
                Object[] grown = new Object[(size >> 2) + size];
                System.arraycopy(array, 0, grown, 0, size);
                this.items = grown;
                array = grown;
            }
            array[size] = obj;
            this.size = size + 1;
        }
    }
}
