/*
 * Wraps a single non-null value and reports a size of 1; recycle does nothing.
 */
package o;

public class NonNullValue<T> implements ValueHolder<T> {
    private T value;

    public NonNullValue(T value) {
        if (value != null) {
            this.value = value;
            return;
        }
        // A null argument is rejected here, so get and getValueClass never see null.
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<T> getValueClass() {
        // Returns the runtime class, so a subclass instance reports the subclass.
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final T get() {
        return this.value;
    }
}
