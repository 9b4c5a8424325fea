package support;

/**
 * Record that keeps the bytes it was made from (TeleportItemCount passes its file prefix).
 */
public class RawBytesRecord {
    public final byte[] bytes;

    public RawBytesRecord(byte[] bytes) {
        this.bytes = bytes;
    }
}
