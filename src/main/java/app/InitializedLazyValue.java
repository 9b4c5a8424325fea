/*
 * Acts as a Kotlin Lazy whose value is fixed at construction. getValue returns it unchanged,
 * isInitialized is always true, and toString prints the value, or "null".
 */
package app;

import java.io.Serializable;
import kotlin.Lazy;

public final class InitializedLazyValue<T> implements Lazy<T>, Serializable {
    private final T value;

    public InitializedLazyValue(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(getValue());
    }
}
