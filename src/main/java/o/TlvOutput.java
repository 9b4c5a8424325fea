package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * For its callers (o.ActionToken, o.GraphicStringPrimitive, o.DefiniteSequence):
 * the output of ASN.1 values in DER form (tag, length, contents) onto a stream.
 */
public class TlvOutput {
    public final OutputStream stream;

    public TlvOutput(OutputStream stream) {
        this.stream = stream;
    }

    /** Writes a one-octet tag (5 NULL, 25 GraphicString, 48 SEQUENCE). */
    public void writeTag(int tag) throws IOException {
        stream.write(tag);
    }

    /** Writes a DER length: one octet below 128, else 0x80 plus the count of the big-endian octets that follow. */
    public void writeLength(int length) throws IOException {
        if (length < 128) {
            stream.write(length);
            return;
        }
        int octets = 1;
        for (int rest = length >>> 8; rest != 0; rest >>>= 8) {
            octets++;
        }
        stream.write(0x80 | octets);
        for (int shift = (octets - 1) * 8; shift >= 0; shift -= 8) {
            stream.write(length >>> shift);
        }
    }

    /** The output that writes definite-length (DER) encodings: this one, which always does. */
    public TlvOutput definiteOutput() {
        return this;
    }
}
