/*
 * Defines policies that answer, per item, whether data and decoded resources are cacheable, judged
 * by the CacheSource the item came from. Each policy gives two on/off answers, one for the data
 * cache and one for the resource cache. It also gives two per-item checks; the resource check also
 * weighs a ResourceEncoding and a boolean flag. NONE answers false everywhere. DATA enables only
 * the data cache. AUTOMATIC enables both caches, accepts REMOTE data, and accepts TRANSFORMED
 * resources from LOCAL sources or, when the flag is set, from DATA_DISK_CACHE.
 */
package o;

public abstract class CachePolicy {
    public static final CachePolicy AUTOMATIC;
    public static final CachePolicy DATA;
    public static final CachePolicy NONE;

    public abstract boolean isDataCacheEnabled();

    public abstract boolean isDataCacheable(CacheSource source);

    public abstract boolean isResourceCacheEnabled();

    /**
     * Among the policies here, only AUTOMATIC reads z, and only in combination with a
     * DATA_DISK_CACHE source.
     */
    public abstract boolean isResourceCacheable(boolean z, CacheSource source, ResourceEncoding encoding);

    static {
        new CachePolicy() {
            @Override
            public final boolean isDataCacheable(CacheSource source) {
                return source == CacheSource.REMOTE;
            }

            @Override
            public final boolean isResourceCacheable(boolean z, CacheSource source, ResourceEncoding encoding) {
                return (source == CacheSource.RESOURCE_DISK_CACHE || source == CacheSource.MEMORY_CACHE) ? false : true;
            }

            @Override
            public final boolean isDataCacheEnabled() {
                return true;
            }

            @Override
            public final boolean isResourceCacheEnabled() {
                return true;
            }
        };
        // Disables both caches and rejects every source and encoding, so no item is ever
        // cacheable.
        NONE = new CachePolicy() {
            @Override
            public final boolean isDataCacheable(CacheSource source) {
                return false;
            }

            @Override
            public final boolean isResourceCacheable(boolean z, CacheSource source, ResourceEncoding encoding) {
                return false;
            }

            @Override
            public final boolean isDataCacheEnabled() {
                return false;
            }

            @Override
            public final boolean isResourceCacheEnabled() {
                return false;
            }
        };
        // Enables only the data cache; every resource check returns false whatever its arguments.
        DATA = new CachePolicy() {
            @Override
            public final boolean isDataCacheable(CacheSource source) {
                // Example: data from REMOTE or LOCAL returns true, while data read back from
                // DATA_DISK_CACHE or MEMORY_CACHE returns false.
                return (source == CacheSource.DATA_DISK_CACHE || source == CacheSource.MEMORY_CACHE) ? false : true;
            }

            @Override
            public final boolean isResourceCacheable(boolean z, CacheSource source, ResourceEncoding encoding) {
                return false;
            }

            @Override
            public final boolean isDataCacheEnabled() {
                return true;
            }

            @Override
            public final boolean isResourceCacheEnabled() {
                return false;
            }
        };
        new CachePolicy() {
            @Override
            public final boolean isDataCacheable(CacheSource source) {
                return false;
            }

            @Override
            public final boolean isResourceCacheable(boolean z, CacheSource source, ResourceEncoding encoding) {
                return (source == CacheSource.RESOURCE_DISK_CACHE || source == CacheSource.MEMORY_CACHE) ? false : true;
            }

            @Override
            public final boolean isDataCacheEnabled() {
                return false;
            }

            @Override
            public final boolean isResourceCacheEnabled() {
                return true;
            }
        };
        AUTOMATIC = new CachePolicy() {
            @Override
            public final boolean isDataCacheable(CacheSource source) {
                return source == CacheSource.REMOTE;
            }

            @Override
            public final boolean isResourceCacheable(boolean z, CacheSource source, ResourceEncoding encoding) {
                // The encoding test applies to both branches. Example: z true, DATA_DISK_CACHE,
                // TRANSFORMED gives true; the same inputs with z false give false; LOCAL with a
                // non-TRANSFORMED encoding gives false.
                return ((z && source == CacheSource.DATA_DISK_CACHE) || source == CacheSource.LOCAL) && encoding == ResourceEncoding.TRANSFORMED;
            }

            @Override
            public final boolean isDataCacheEnabled() {
                return true;
            }

            @Override
            public final boolean isResourceCacheEnabled() {
                return true;
            }
        };
    }
}
