/*
 * Runs submitted blocks on a TaskScheduler that is built once from the pool sizes, idle keep-alive
 * and name given at construction, and closes that scheduler on close. Both dispatch paths ignore
 * the context and hand the block to TaskScheduler.dispatchDefault. They differ only in the flag
 * and the number they pass.
 */
package common;

public class BoundedDispatcher extends ClosableDispatcher {
    private final int corePoolSize;
    private final long keepAliveNanos;
    private final int maxPoolSize;
    private final String schedulerName;
    TaskScheduler scheduler;

    public BoundedDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.keepAliveNanos = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        this.scheduler = new TaskScheduler(this.corePoolSize, this.maxPoolSize, this.keepAliveNanos, this.schedulerName);
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        TaskScheduler.dispatchDefault(this.scheduler, block, null, false, 6);
    }

    @Override
    public void dispatchYield(ExecutionContext context, Runnable block) {
        TaskScheduler.dispatchDefault(this.scheduler, block, null, true, 2);
    }

    @Override
    public void close() {
        this.scheduler.close();
    }

    public BoundedDispatcher() {
        // The no-argument route takes every setting from SchedulerDefaults and names the scheduler
        // "CoroutineScheduler".
        this((byte) 0);
    }

    private BoundedDispatcher(byte b) {
        this(SchedulerDefaults.CORE_POOL_SIZE, SchedulerDefaults.MAX_POOL_SIZE, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, "CoroutineScheduler");
    }
}
