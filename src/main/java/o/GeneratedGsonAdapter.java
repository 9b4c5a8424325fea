package o;

/**
 * Marks a generated Gson adapter (as OptimizedAdapter does), so o.TypeAdapters gives it way to a plain adapter of the declared type.
 */
public interface GeneratedGsonAdapter extends OptimizedAdapter {
}
