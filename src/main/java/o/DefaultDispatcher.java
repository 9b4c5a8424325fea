/*
 * Provides one shared dispatcher that passes every task to the scheduler in DefaultSchedulerHolder
 * in TASK_MODE. dispatch and dispatchYield differ only in the final boolean they pass.
 */
package o;

final class DefaultDispatcher extends IoDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
    }

    @Override
    public final void dispatchYield(DispatchContext context, Runnable runnable) {
        DefaultSchedulerHolder.INSTANCE.scheduler.dispatch(runnable, SchedulerConstants.TASK_MODE, true);
    }

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        DefaultSchedulerHolder.INSTANCE.scheduler.dispatch(runnable, SchedulerConstants.TASK_MODE, false);
    }

    @Override
    public final IoDispatcher limitedParallelism(int i) {
        ParallelismChecks.checkParallelism(i);
        // A limit at or above POOL_SIZE_LIMIT returns this dispatcher itself, and a smaller one
        // gets the base class's limited view.
        return i >= SchedulerConstants.POOL_SIZE_LIMIT ? this : super.limitedParallelism(i);
    }
}
