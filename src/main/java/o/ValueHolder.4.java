/*
 * Exposes a single value of type T through get.
 */
package o;

public interface ValueHolder<T> {
   T get();
}
