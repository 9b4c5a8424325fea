/*
 * Implements Scheduler by handing each request to the injected Executor as a ScheduleTask. The
 * task receives this scheduler, so it can read the package-visible options, callback, listener and
 * mode, together with the target, event and callback.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorScheduler implements Scheduler {
    /**
     * The logger is named after EventRuntime rather than this class and is visible across the
     * package.
     */
    static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());
    private final Executor executor;
    final SchedulerOptions options;
    final SchedulerCallback callback;
    final SchedulerListener listener;
    final SchedulerMode mode;

    @Inject
    public ExecutorScheduler(Executor executor, SchedulerOptions options, SchedulerMode mode, SchedulerCallback callback, SchedulerListener listener) {
        this.executor = executor;
        this.options = options;
        this.mode = mode;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void schedule(EventTarget target, EventRecord event, ScheduleCallback scheduleCallback) {
        // Returns as soon as the task is handed off; the work runs on whatever thread the executor
        // picks.
        this.executor.execute(new ScheduleTask(this, target, scheduleCallback, event));
    }
}
