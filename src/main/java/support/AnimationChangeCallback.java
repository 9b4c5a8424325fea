package support;

/**
 * Callback given to AnimationCallbacks.onChange; its callers use no members.
 */
public interface AnimationChangeCallback {
}
