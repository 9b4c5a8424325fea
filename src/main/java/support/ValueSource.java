package support;

/**
 * Source of values of type V; OverflowMenu extends it without adding members.
 */
public interface ValueSource<V> {
}
