/*
 * Holds a single value, possibly null, fixed at construction and returned unchanged by each get
 * call.
 */
package o;

public final class ValueHolder<T> implements ValueProvider<T>, LazyValue<T> {

    static {
        new ValueHolder<>(null);
    }

    private final T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }
}
