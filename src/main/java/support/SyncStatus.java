package support;

/**
 * Sync status of a stored entry.
 */
public final class SyncStatus {
    private SyncStatus() {
    }

    public enum State {
        MAX_RETRIES_REACHED
    }
}
