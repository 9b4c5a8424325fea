/*
 * Keeps its own copy of the given bytes and wraps a fresh copy in EncodedBytes on each encode; a
 * null source stays null in both steps.
 */
package support;

public class ByteArrayRequest extends AbstractLayoutNode {
    public byte[] bytes;

    public ByteArrayRequest(byte[] source) {
        byte[] copy;
        if (source == null) {
            copy = null;
        } else {
            copy = new byte[source.length];
            System.arraycopy(source, 0, copy, 0, source.length);
        }
        this.bytes = copy;
    }

    @Override
    public final EncodedValue encode() {
        // Copying again keeps changes to the returned array from reaching this.bytes.
        byte[] bytes = this.bytes;
        byte[] copy;
        if (bytes == null) {
            copy = null;
        } else {
            copy = new byte[bytes.length];
            System.arraycopy(bytes, 0, copy, 0, bytes.length);
        }
        return new EncodedBytes(copy);
    }
}
