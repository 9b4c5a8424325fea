package core;

/**
 * For its only caller, core.AppSessionManager: an entry of AppSessionManager's indexed-entries map (getIndexedEntries/setIndexedEntries), keyed by its index.
 * No caller reads a member of it.
 */
public class IndexedEntry {
}
