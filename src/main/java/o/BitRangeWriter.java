/*
 * Writes count bytes of an array, starting at start, to a BitSink at 8 bits each, after a header
 * of a 5-bit marker of 31 and a length. toString prints the inclusive index range, so start 4 with
 * count 3 gives <4::6>.
 */
package o;

final class BitRangeWriter extends BitWriter {
    private final short count;
    private final short start;

    BitRangeWriter(BitWriter bitWriter, int i, int i2) {
        super(bitWriter);
        this.start = (short) i;
        this.count = (short) i2;
    }

    @Override
    public final void appendTo(BitSink bitSink, byte[] bArr) {
        for (int i = 0; i < this.count; i++) {
            // Above 62 bytes, one header at byte 0 holds count-31 in 16 bits. Otherwise a second
            // header at byte 31 splits the run, so 40 bytes give lengths 31 and then 9.
            if (i == 0 || (i == 31 && this.count <= 62)) {
                bitSink.writeBits(31, 5);
                short s = this.count;
                if (s > 62) {
                    bitSink.writeBits(s - 31, 16);
                } else if (i == 0) {
                    bitSink.writeBits(Math.min(s, 31), 5);
                } else {
                    bitSink.writeBits(s - 31, 5);
                }
            }
            bitSink.writeBits((int) bArr[this.start + i], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + this.start + "::" + ((this.start + this.count) - 1) + '>';
    }
}
