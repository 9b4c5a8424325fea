/*
 * Property read through a receiver: get returns its value, and the accessor doubles as a
 * one-argument function.
 */
package o;

public interface PropertyAccessor<T, V> extends ReadableProperty<V>, SingleArgFunction<T, V> {

    public interface Getter<T, V> extends ReadableProperty.Getter<V>, SingleArgFunction<T, V> {
    }

    V get(T p0);

    Object getDelegate(T p0);

    Getter<T, V> getGetter();
}
