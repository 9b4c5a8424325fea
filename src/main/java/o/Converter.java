/*
 * Interface with two type parameters and no methods.
 */
package o;

public interface Converter<T, V> {
}
