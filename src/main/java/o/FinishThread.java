/*
 * Task named FinishThread, of type FINISH_THREAD, that calls finish() on its owner when executed.
 */
package o;

final class FinishThread extends NamedTask {
    public FinishThread(TaskOwner coroutine) {
        super("FinishThread", coroutine, TaskType.FINISH_THREAD);
    }

    @Override
    public final void execute() {
        owner.finish();
    }
}
