package common;

/**
 * Represents a function with one argument.
 *
 * <p>This is a functional interface
 * whose functional method is {@link #apply(Object)}.
 *
 * @param <T> the type of the input to the operation
 * @param <U> the type of the result of the operation
 */

public interface Mapper<T, U> {
    /**
     * The only abstract method, so a lambda or method reference can implement this interface.
     */
    U apply(T t);
}
