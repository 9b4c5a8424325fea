package o;

/**
 * Written for the build from its callers: marks a generated Gson adapter (as OptimizedAdapter does), so o.TypeAdapters gives it way to a plain adapter of the declared type.
 */
public interface MappedTypeAdapter extends OptimizedAdapter {
}
