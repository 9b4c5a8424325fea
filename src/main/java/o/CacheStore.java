package o;

/**
 * Written for the build (P1a): the image loader's disk cache; a Factory makes it.
 */
public interface CacheStore {
    void clear();

    interface Factory {
        CacheStore build();
    }
}
