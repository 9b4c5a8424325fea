/*
 * Holds a value and reports whether that value has been initialized yet.
 */
package o;

public interface LazyHolder<T> {
    T getValue();

    boolean isInitialized();
}
