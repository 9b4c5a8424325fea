package support;

/**
 * A holder of a binding, handed to BindingCallbacks.bind; its callers use no members.
 */
public interface BindingHolder<T> {
}
