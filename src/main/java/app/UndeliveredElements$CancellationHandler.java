/*
 * One-argument callback that ignores its Throwable and passes the stored element to
 * onUndeliveredElement through UndeliveredElements.forwardUndelivered. Any resulting exception
 * goes to ExceptionHandling.handle with the stored context, and the callback returns
 * UnitValue.INSTANCE.
 */
package app;

public final class UndeliveredElements$CancellationHandler extends LambdaBase implements SingleArgFunction {
    private SingleArgFunction onUndeliveredElement;

    private Object element;
    private ExecutionContext context;
    public UndeliveredElements$CancellationHandler(SingleArgFunction onUndeliveredElement, Object element, ExecutionContext context) {
        super(1);
        this.onUndeliveredElement = onUndeliveredElement;
        this.element = element;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        SingleArgFunction onUndeliveredElement = this.onUndeliveredElement;
        Object element = this.element;
        ExecutionContext context = this.context;
        // Passing null as the prior exception means any failure of the handler comes back as a new
        // UndeliveredElementException.
        UndeliveredElementException exception = UndeliveredElements.forwardUndelivered(onUndeliveredElement, element, null);
        if (exception != null) {
            ExceptionHandling.handle(context, (Throwable) exception);
        }
        return UnitValue.INSTANCE;
    }
}
