/*
 * Coroutine with a UnitValue result that passes any exception to ExceptionHandling with its own
 * context and reports it as handled.
 */
package common;

class LaunchCoroutine extends CoroutineBase<UnitValue> {
    public LaunchCoroutine(ExecutionContext context, boolean active)
    {
        // The second superclass argument is fixed to true, and only the active flag comes from the
        // caller.
        super(context, true, active);
        return;
    }

    @Override
    protected final boolean handleException(Throwable exception)
    {
        ExceptionHandling.handle(this.getContext(), exception);
        return true;
    }
}
