package support;

/**
 * Awaits a layout; held by MeasurePassState, its callers use no members.
 */
public interface LayoutAwaiter {
}
