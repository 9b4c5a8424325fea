package support;

/**
 * One row read into a BrandBin: its name, sync state and count.
 */
public final class BinEntry {
    public final String name;
    public final SyncStatus.State state;
    public final int count;

    public BinEntry(String name, SyncStatus.State state, int count) {
        this.name = name;
        this.state = state;
        this.count = count;
    }
}
