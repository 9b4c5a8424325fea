/*
 * One-shot completion handler: the wrapped function runs at most once across both invoke and read,
 * even when they are called from several threads.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

final class ActionMenuView$MenuBuilderCallback extends addHistoricalRecord {
    /**
     * The updater performs compare-and-set on _invoked without a separate atomic object per
     * instance. For this to work, the field must stay a volatile int named exactly _invoked.
     */
    private static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(ActionMenuView$MenuBuilderCallback.class, "_invoked");
    private volatile int _invoked = 0;
    private final Function1<Throwable, Unit> handler;

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // Only the call that flips 0 to 1 runs the handler; later calls still return Unit.
        if (UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
        return Unit.INSTANCE;
    }

    public ActionMenuView$MenuBuilderCallback(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final void read(Throwable th) {
        if (UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
