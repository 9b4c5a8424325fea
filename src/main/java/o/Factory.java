package o;

/**
 * Builds a Product of types T and Y from a given Config.
 */
public interface Factory<T, Y> {
    Product<T, Y> create(Config config);
}
