/*
 * Wraps a Throwable with a handled flag that can flip from unset to set only once, atomically
 * across threads.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.DebugStringsKt;

public class ExceptionalCompletion {
    /**
     * The updater finds _handled by name and needs it to stay a volatile int.
     */
    private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionalCompletion.class, "_handled");
    public final Throwable exception;
    private volatile int _handled;

    public ExceptionalCompletion(Throwable exception) {
        this(exception, false);
    }

    public ExceptionalCompletion(Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled = handled ? 1 : 0;
    }

    public final boolean isHandled() {
        return handledUpdater.get(this) != 0;
    }

    public final boolean markHandled() {
        // Only the caller that changes 0 to 1 gets true; a completion already handled returns
        // false.
        return handledUpdater.compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + '[' + this.exception + ']';
    }
}
