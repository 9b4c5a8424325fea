/*
 * Holds an owner, an item and an argument until execute runs. Execute then gives the item and the
 * argument to the owner's handler, and after that reports the item to the owner's listener with
 * the value 1.
 */
package o;

public final class DeferredAction implements ActionRunner.Task {
    private ActionHost owner;
    private ActionItem style;
    private ActionArgument param;

    @Override
    public final Object execute() {
        ActionHost task = this.owner;
        ActionItem format = this.style;
        ActionArgument controlSurfaceCallback = this.param;
        // The handler runs before the listener is told about the change, and execute always
        // returns null.
        task.handler.handle(format, controlSurfaceCallback);
        task.listener.onChanged(format, 1);
        return null;
    }

    public DeferredAction(ActionHost owner_p, ActionItem style_, ActionArgument param_) {
        owner = owner_p;
        style = style_;
        param = param_;
    }
}
