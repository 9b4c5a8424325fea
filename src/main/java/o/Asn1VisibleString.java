/*
 * Holds an ASN.1 VisibleString as a Java string. The constructor turns each byte into one char,
 * equality and hashing use that string, and encode writes tag 26, the length, then each char cut
 * back to one byte.
 */
package o;

import java.io.IOException;

public final class Asn1VisibleString extends Asn1Primitive {
    private String string;

    public Asn1VisibleString(byte[] value) {
        int length = value.length;
        char[] cs = new char[length];
        for (int i = 0; i != length; i++) {
            // Masking with 255 keeps each byte in 0 to 255, so byte -1 becomes char 255 rather
            // than a negative value.
            cs[i] = (char) (value[i] & 255);
        }
        this.string = new String(cs);
    }

    @Override
    public final String toString() {
        return this.string;
    }

    @Override
    final boolean asn1Equals(EncodedBytes o) {
        if (o instanceof Asn1VisibleString) {
            return this.string.equals(((Asn1VisibleString) o).string);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.string.hashCode();
    }

    @Override
    final void encode(Asn1OutputStream out) throws IOException {
        char[] cs = this.string.toCharArray();
        int length = cs.length;
        byte[] bs = new byte[length];
        for (int i = 0; i != cs.length; i++) {
            bs[i] = (byte) cs[i];
        }
        out.write(26);
        out.writeLength(length);
        out.write(bs);
    }
}
