/*
 * Adapts a BindingOwner to Callbacks.Action: each invoke runs the owner's handler and returns
 * null.
 */
package o;

public final class BindingWrapper implements Callbacks.Action {
    private BindingOwner binding;

    @Override // o.Callbacks.Action
    public final Object invoke() {
        this.binding.handler.handle();
        return null;
    }

    public BindingWrapper(BindingOwner binding) {
        this.binding = binding;
    }
}
