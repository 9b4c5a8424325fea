/*
 * Keeps its own copy of a byte range, so later writes to the source array don't show through.
 */
package support;

public class ByteSlice implements getIme {
    public byte[] bytes;

    public ByteSlice(byte[] data) {
        this(data, 0, data.length);
    }

    public ByteSlice(byte[] data, int offset, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, offset, this.bytes, 0, length);
    }
}
