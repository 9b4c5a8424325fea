package support;

/**
 * Lifecycle callbacks handed to BindingCallbacks.bind; its callers use no members.
 */
public interface LifecycleCallbacks {
}
