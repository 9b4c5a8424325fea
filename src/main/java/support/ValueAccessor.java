package support;

/**
 * Accessor of values of type V; OverflowMenu extends it without adding members.
 */
public interface ValueAccessor<V> {
}
