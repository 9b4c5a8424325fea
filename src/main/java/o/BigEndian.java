package o;

/**
 * Big-endian packing of words into bytes.
 */
public final class BigEndian {
    private BigEndian() {
    }

    public static void intToBytes(int value, byte[] out, int off) {
        out[off] = (byte) (value >>> 24);
        out[off + 1] = (byte) (value >>> 16);
        out[off + 2] = (byte) (value >>> 8);
        out[off + 3] = (byte) value;
    }
}
