package o;

/**
 * For its caller (support.ShaparakCardAdapter, which hands it to
 * BlurTask.executor): runs one BlurTask.
 */
public final class BlurTaskRunnable implements Runnable {
    private final BlurTask task;

    public BlurTaskRunnable(BlurTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
