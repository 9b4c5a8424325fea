/*
 * Bit-string value built by copying bytes and pad bits from another bit string, which prints its
 * first byte in hex.
 */
package o;

public final class MinIntrinsicHeightMeasureBlock extends EncodedBitString {
    public MinIntrinsicHeightMeasureBlock(EncodedBitString bitString) {
        super(bitString.getBytes(), bitString.getPadBits());
    }

    @Override
    public final String toString() {
        // The & 255 masks sign extension so byte 0x80 prints as 80; an empty data array makes the
        // index throw ArrayIndexOutOfBoundsException.
        return "NetscapeCertType: 0x" + Integer.toHexString(this.data[0] & 255);
    }
}
