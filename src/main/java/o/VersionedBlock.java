/*
 * Holds a versioned byte payload and its reader; the constructor leaves record null.
 */
package o;

public final class VersionedBlock {
    ReaderHolder.Reader reader;
    byte[] data;
    BaseRecord record;
    int version;

    public VersionedBlock(int version, byte[] data, ReaderHolder.Reader reader) {
        this.version = version;
        this.data = data;
        this.reader = reader;
    }
}
