/*
 * A generic interface for objects that expose a single value of type T.
 */
package o;

public interface ValueHolder<T> {
    T getValue();
}
