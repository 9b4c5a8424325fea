package common;

import kotlinx.coroutines.flow.Flow;

/**
 * Supplies a current value.
 */
public interface ValueSupplier<T> extends Flow<T> {
    /**
     * Returns the value held at the moment of the call.
     */
    T getValue();
}
