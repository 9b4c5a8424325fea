/*
 * Combines a readable property with a value function, giving the current value, the delegate and a
 * getter that is both at once.
 */
package o;

public interface ValueProvider<V> extends ReadableProperty<V>, ValueFunction<V> {
    interface Getter<V> extends ReadableProperty.Accessor<V>, ValueFunction<V> {
    }

    V get();

    Object getDelegate();

    Getter<V> getGetter();
}
