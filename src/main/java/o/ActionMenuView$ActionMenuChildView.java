/*
 * Job-style contract covering lifecycle queries (active, completed, cancelled), cancellation,
 * start, a suspending join, a parent link, completion handlers and child attachment. A job is also
 * a findItemIndex.asBinder element, so it can be stored in and looked up from a findItemIndex
 * context by key. DefaultImpls supplies static bodies for the element operations get, fold and
 * minusKey, which compare the job's key with the requested one. It also supplies the
 * default-argument bridges for cancel and invokeOnCompletion.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ActionMenuView$ActionMenuChildView extends findItemIndex.asBinder {
    /**
     * Context lookups use this key; ActionMenuView$OnMenuItemClickListener.cancel, for example,
     * finds a job through it.
     */
    Key KEY = Key.INSTANCE;

    boolean isActive();

    boolean isCompleted();

    void cancel(CancellationException cancellationException);

    boolean start();

    Object join(Continuation<? super Unit> continuation);

    ActionMenuView$ActionMenuChildView getParent();

    boolean isCancelled();

    CancellationException getCancellationException();

    performClick invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    performClick invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler);

    pullChildren attachChild(setActionBarVisibilityCallback child);

    onAnimationCancel<ActionMenuView$ActionMenuChildView> getOnJoin();

    public final class DefaultImpls {
        /**
         * Returns the job itself, cast to E, when its key equals the requested key, and null
         * otherwise.
         */
        public static <E extends findItemIndex.asBinder> E get(ActionMenuView$ActionMenuChildView job, findItemIndex.asInterface<E> key) {
            findItemIndex.asBinder element = (findItemIndex.asBinder) job;
            Intrinsics.checkNotNullParameter(key, "");
            if (Intrinsics.areEqual(element.getKey(), key)) {
                Intrinsics.checkNotNull(element);
            } else {
                element = null;
            }
            return (E) element;
        }

        /**
         * The job counts as a single element, so folding applies operation exactly once, to
         * initial and the job.
         */
        public static <R> R fold(ActionMenuView$ActionMenuChildView job, R initial,
                TwoParamFunction<? super R, ? super findItemIndex.asBinder, ? extends R> operation) {
            findItemIndex.asBinder element = (findItemIndex.asBinder) job;
            Intrinsics.checkNotNullParameter(operation, "");
            return operation.invoke(initial, element);
        }

        /**
         * Removing the job's own key yields getActionViewStatesKey.asBinder; any other key leaves
         * the job itself as the result.
         */
        public static findItemIndex minusKey(ActionMenuView$ActionMenuChildView job, findItemIndex.asInterface<?> key) {
            findItemIndex.asBinder element = (findItemIndex.asBinder) job;
            Intrinsics.checkNotNullParameter(key, "");
            return (findItemIndex) (Intrinsics.areEqual(element.getKey(), key) ? getActionViewStatesKey.asBinder : element);
        }

        // Default-argument bridge: only a null marker is accepted, the cause defaults to null.
        public static void cancel(ActionMenuView$ActionMenuChildView job, Object obj) {
            // A non-null marker signals a super call with defaults, which this bridge rejects.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            job.cancel(null);
        }

        // Default-argument bridge: bit 0 of the mask defaults the first flag to false, bit 1 the second to true.
        public static performClick invokeOnCompletion(ActionMenuView$ActionMenuChildView job, boolean onCancelling, boolean invokeImmediately,
                Function1 handler, int mask, Object obj) {
            // The same non-null marker rule applies as in cancel.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invokeOnCompletion");
            }
            // For example, mask 3 calls invokeOnCompletion(false, true, handler) whatever flags
            // were passed, while mask 0 passes both flags through unchanged.
            return job.invokeOnCompletion((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0 ? true : invokeImmediately, handler);
        }
    }

    /**
     * Singleton key type; the private constructor leaves INSTANCE as its only instance.
     */
    public final class Key implements findItemIndex.asInterface<ActionMenuView$ActionMenuChildView> {
        static final Key INSTANCE = new Key();

        private Key() {
        }
    }
}
