/*
 * Static job helpers. Most of them delegate directly to loadActivitiesIfNeeded. cancel instead
 * looks up the job stored in a context and cancels it.
 */
package o;

import java.util.concurrent.CancellationException;

public final class ActionMenuView$OnMenuItemClickListener {
    public static setOverlayMode getCompletion(ActionMenuView$ActionMenuChildView job) {
        return loadActivitiesIfNeeded.asInterface(job, 1);
    }

    public static final void cancelJob(ActionMenuView$ActionMenuChildView job) {
        loadActivitiesIfNeeded.RemoteActionCompatParcelizer(job);
    }

    public static final ActionMenuView$ActionMenuChildView getJob(findItemIndex coroutineContext) {
        return loadActivitiesIfNeeded.RemoteActionCompatParcelizer(coroutineContext);
    }

    public static final boolean isJob(findItemIndex coroutineContext) {
        return loadActivitiesIfNeeded.onTransact(coroutineContext);
    }

    public static final setOverlayMode getState(ActionMenuView$ActionMenuChildView job) {
        return loadActivitiesIfNeeded.read(job);
    }

    /**
     * Cancels the job found under ActionMenuView$ActionMenuChildView.KEY. A context with no job
     * there is left untouched, and no error is raised.
     */
    public static void cancel(findItemIndex coroutineContext, CancellationException cause) {
        // The cast assumes that whatever is stored under KEY is a job.
        ActionMenuView$ActionMenuChildView job = (ActionMenuView$ActionMenuChildView) coroutineContext.get((findItemIndex.asInterface) ActionMenuView$ActionMenuChildView.KEY);
        if (job != null) {
            job.cancel(cause);
        }
    }
}
