/*
 * Holds text in which every character is one byte, from 0 to 255, and writes it to an
 * EncodingOutputStream as tag 20, then the length, then the bytes. Equality and hashing use the
 * text alone.
 */
package o;

import java.io.IOException;

public final class EncodedString extends EncodedPrimitive {
    private String value;

    public EncodedString(byte[] bytes) {
        int length = bytes.length;
        char[] chars = new char[length];
        for (int i = 0; i != length; i++) {
            // Masking with 255 stops sign extension, so (byte)0xE9 becomes char 233 rather than a
            // negative value.
            chars[i] = (char) (bytes[i] & 255);
        }
        this.value = new String(chars);
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    final boolean asInterface(EncodedBytes o) {
        if (!(o instanceof EncodedString)) {
            return false;
        }
        // Only another EncodedString with identical text matches, which keeps this consistent with
        // hashCode.
        return this.value.equals(((EncodedString) o).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    final void onTransact(EncodingOutputStream encodingOutputStream) throws IOException {
        char[] charArray = this.value.toCharArray();
        int length = charArray.length;
        byte[] bytes = new byte[length];
        for (int i = 0; i != charArray.length; i++) {
            // The cast keeps the low 8 bits of each char, which reverses the constructor's
            // byte-to-char mapping.
            bytes[i] = (byte) charArray[i];
        }
        encodingOutputStream.write(20);
        encodingOutputStream.writeLength(length);
        encodingOutputStream.write(bytes);
    }
}
