/*
 * Writes tag bytes, length fields and encodable objects to a wrapped stream. encodeObject writes
 * null as the bytes 5 and 0, lets EncodedBytes write themselves through onTransact, unwraps a
 * BinderProvider through asBinder, and rejects anything else with an IOException. The bulk write
 * overrides pass arrays straight to the wrapped stream instead of going through
 * FilterOutputStream's byte-by-byte loop.
 */
package o;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EncodingOutputStream extends FilterOutputStream {
    public EncodingOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    final void writeLength(int length) throws IOException {
        int shift;
        if (length > 127) {
            // Long form: a count byte with the high bit set, then the length bytes big-endian.
            int byteCount = 1;
            int remaining = length;
            // Counts the bytes the length needs. For 300, one shift leaves 1 and the next leaves
            // 0, so byteCount is 2 and the count byte is 0x82.
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
                byteCount++;
            }
            write((byte) (byteCount | 128));
            // Shifts start at (byteCount - 1) * 8 so the bytes come out most significant first.
            // For 300 this writes 0x01 and then 0x2C.
            for (shift = (byteCount - 1) << 3; shift >= 0; shift -= 8) {
                write((byte) (length >> shift));
            }
            return;
        }
        // Lengths from 0 to 127 fit in a single byte.
        write((byte) length);
    }

    final void writeTag(int flags, int tagNumber) throws IOException {
        if (tagNumber < 31) {
            // Tag numbers below 31 share one byte with the flags, in its low five bits.
            write(flags | tagNumber);
            return;
        }
        // High tag numbers follow a 0x1f marker as base-128 groups.
        write(flags | 31);
        if (tagNumber < 128) {
            write(tagNumber);
            return;
        }
        // Five 7-bit groups hold any int. Only the last group has its high bit clear, which marks
        // where the number ends.
        byte[] groups = new byte[5];
        int start = 4;
        groups[4] = (byte) (tagNumber & 127);
        // For 200, groups[4] is 72, the shift leaves 1 and groups[3] becomes 129, so the bytes
        // written are 0x81 and 0x48 (1*128+72).
        do {
            tagNumber >>= 7;
            start--;
            groups[start] = (byte) ((tagNumber & 127) | 128);
        } while (tagNumber > 127);
        write(groups, start, 5 - start);
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        this.out.write(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] bytes, int offset, int count) throws IOException {
        this.out.write(bytes, offset, count);
    }

    public void encodeObject(Object obj) throws IOException {
        if (obj == null) {
            write(5);
            write(0);
        } else if (obj instanceof EncodedBytes) {
            ((EncodedBytes) obj).onTransact(this);
        } else if (obj instanceof BinderProvider) {
            ((BinderProvider) obj).asBinder().onTransact(this);
        } else {
            throw new IOException("object not DEREncodable");
        }
    }
}
