/*
 * Pairs a byte prefix, which goes to RawBytesRecord, with a mutable public item count.
 */
package support;

public final class TeleportItemCount extends RawBytesRecord {
    public int itemCount;

    public TeleportItemCount(byte[] filePrefix, int itemCount) {
        super(filePrefix);
        this.itemCount = itemCount;
    }
}
