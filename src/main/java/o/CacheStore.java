package o;

/**
 * The image loader's disk cache; a Factory makes it.
 */
public interface CacheStore {
    void clear();

    interface Factory {
        CacheStore build();
    }
}
