/*
 * Runnable that resumes a stored Resumable with the unit value on a stored IoDispatcher, so a
 * resumption can be queued as a plain task.
 */
package common;

final class ResumeTask implements Runnable {
    private final IoDispatcher dispatcher;
    private final Resumable<UnitValue> target;

    public ResumeTask(IoDispatcher dispatcher, Resumable<? super UnitValue> target)
    {
        this.dispatcher = dispatcher;
        // The cast is sound here because run only ever passes UnitValue.INSTANCE, which any
        // consumer of a UnitValue supertype accepts.
        this.target = (Resumable<UnitValue>) target;
        return;
    }

    @Override
    public final void run()
    {
        this.target.resumeOn(this.dispatcher, UnitValue.INSTANCE);
        return;
    }
}
