/*
 * Callback that accepts one value of its generic type per call.
 */
package o;

public interface ValueConsumer<T> {
    void accept(T t);
}
