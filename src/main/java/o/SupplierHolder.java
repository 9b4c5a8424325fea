/*
 * Holds the nested Supplier interface, a single get method returning a value, which LazyValue both
 * implements and wraps.
 */
package o;

public final class SupplierHolder {
	
    public interface Supplier<T> {
        T get();
    }
}
