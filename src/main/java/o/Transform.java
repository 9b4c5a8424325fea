/*
 * Single-method function that maps a T to an R.
 */
package o;

public interface Transform<T, R> {
    R call(T t);
}
