package support;

/**
 * A framework data binding, handed to BindingCallbacks.bind; its callers use no members.
 */
public interface FrameworkBinding<T> {
}
