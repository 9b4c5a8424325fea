package task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * For its caller (ChargeDepositConfirmActivity.initViews): runs a screen's task off the
 * UI thread, the given number of seconds later, on one worker thread of its own.
 */
public final class BackgroundTaskRunner {
    public static final BackgroundTaskRunner INSTANCE = new BackgroundTaskRunner();

    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "background-task");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundTaskRunner() {
    }

    public void execute(Runnable task, int delaySeconds) {
        worker.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
