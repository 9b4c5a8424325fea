/*
 * Holds two public, mutable byte arrays as a BinaryPayload, stored exactly as passed.
 */
package o;

public final class ByteArrayPair implements BinaryPayload {
    public byte[] first;
    public byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
