package adapters;

/**
 * Marks a generated Gson adapter (as OptimizedAdapter does), so o.TypeAdapters gives it way to a plain adapter of the declared type.
 */
public interface ModelTypeAdapter extends o.OptimizedAdapter {
}
