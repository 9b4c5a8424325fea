/*
 * Combines ValueSource and ValueAccessor for the same value type V and adds no members of its own.
 */
package support;

public interface OverflowMenu<V> extends ValueSource<V>, ValueAccessor<V> {
}
