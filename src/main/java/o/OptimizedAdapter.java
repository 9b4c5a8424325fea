package o;

/**
 * Marks a generated Gson adapter; o.TypeAdapters lets such an
 * adapter (like a reflective one) give way to a plain adapter of the declared type.
 */
public interface OptimizedAdapter {
}
