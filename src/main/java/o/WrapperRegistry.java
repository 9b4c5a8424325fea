/*
 * Wraps values with the factory registered for their class, tries assignable types next, and
 * otherwise falls back to a wrapper that holds the value unchanged.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class WrapperRegistry {
    /**
     * The fallback factory is not stored in the factories map.
     */
    private static final Wrapper.Factory<?> defaultFactory = new Wrapper.Factory<Object>() {
        @Override
        public final Wrapper<Object> wrap(Object value) {
            return new ValueWrapper(value);
        }

        @Override
        public final Class<Object> getType() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    /**
     * Keys are matched first by exact class and only then through the fallback scan.
     */
    public final Map<Class<?>, Wrapper.Factory<?>> factories = new HashMap<>();

    static final class ValueWrapper implements Wrapper<Object> {
        private final Object value;

        @Override
        public final void clear() {
        }

        ValueWrapper(Object value) {
            this.value = value;
        }

        @Override
        public final Object getValue() {
            return this.value;
        }
    }

    public final <T> Wrapper<T> wrap(T value) {
        Wrapper wrap;
        synchronized (this) {
            // Null is rejected because a lookup needs the value's runtime class.
            if (value == null) {
                throw new NullPointerException("Argument must not be null");
            }
            Wrapper.Factory factory = this.factories.get(value.getClass());
            if (factory == null) {
                // Fall back to the first factory whose type accepts the value's class
                for (Wrapper.Factory candidate : this.factories.values()) {
                    // HashMap iteration order is undefined, so when several registered types
                    // accept the class, which one is picked is not fixed.
                    if (candidate.getType().isAssignableFrom(value.getClass())) {
                        factory = candidate;
                        break;
                    }
                }
            }
            // When no factory matches, the value is wrapped as-is in ValueWrapper.
            wrap = (factory == null ? defaultFactory : factory).wrap(value);
        }
        return wrap;
    }
}
