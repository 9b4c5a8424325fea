/*
 * Computes a value on the first getValue call, caches it, and drops the initializer. Serialization
 * always writes the computed value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    private Initializer<? extends T> initializer;
    /**
     * This sentinel marks "not yet computed", which lets a legitimately null result still be
     * cached.
     */
    private Object value = UninitializedValue.value;

    public LazyValue(Initializer<? extends T> initializer) {
        Intrinsics.checkNotNull(initializer, "");
        this.initializer = initializer;
    }

    @Override
    public final T getValue() {
        Object result = this.value;
        if (result == UninitializedValue.value) {
            Initializer initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            result = initializer.invoke();
            this.value = result;
            // Clearing the initializer releases whatever it captured. Later calls take the cached
            // branch, so it is never needed again.
            this.initializer = null;
        }
        return (T) result;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UninitializedValue.value;
    }

    @Override
    public final String toString() {
        // This checks isInitialized first so that printing never triggers the computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Java serialization writes the replacement instead. That forces evaluation and stores only
     * the value, not the initializer.
     */
    private final Object writeReplace() {
        return new SerializedLazy<>(getValue());
    }
}
