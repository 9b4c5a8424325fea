package common;

/**
 * Supplies a current value.
 */
public interface ValueSupplier<T> extends ValueStream<T> {
    /**
     * Returns the value held at the moment of the call.
     */
    T getValue();
}
