package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * For its callers (o.CloseDepositListFragment and its handlers): runs a task off the main
 * thread, one task after another.
 */
public final class BackgroundRunner {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private BackgroundRunner() {
    }

    public static void run(Runnable task) {
        executor.execute(task);
    }
}
