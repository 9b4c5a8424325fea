package support;

/** Where a file is kept: the cache (temporary) or the app's own files (permanent). */
public enum StorageType {
    Temporary,
    Permanent
}
