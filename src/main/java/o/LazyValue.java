/*
 * Computes a value once from a supplier on the first get and caches it. Double-checked locking on
 * the volatile field lets concurrent callers wait for a single computation.
 */
package o;

public final class LazyValue<T> implements SupplierHolder.Supplier<T> {
    private volatile T value;
    private SupplierHolder.Supplier<T> supplier;

    public LazyValue(SupplierHolder.Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final T get() {
        T t = this.value;
        if (t == null) {
            synchronized (this) {
                if (this.value == null) {
                    t = this.supplier.get();
                    // A null result throws, so null in the field always means not yet computed.
                    if (t == null)
                        throw new NullPointerException("Argument must not be null");
                    this.value = t;
                }
            }
        }
        return this.value;
    }
}
