package o;

/**
 * A bit string: its bytes and the number of unused bits in the last one.
 */
public class EncodedBitString {
    protected final byte[] data;
    protected final int padBits;

    public EncodedBitString(byte[] data, int padBits) {
        if (padBits < 0 || padBits > 7 || (data.length == 0 && padBits != 0)) {
            throw new IllegalArgumentException("pad bits out of range");
        }
        this.data = data.clone();
        this.padBits = padBits;
    }

    public byte[] getBytes() {
        return this.data.clone();
    }

    public int getPadBits() {
        return this.padBits;
    }
}
