/*
 * Wraps a byte array as an encoded primitive that is also a string value. encode writes the tag,
 * the length and then the raw bytes, and encodedLength predicts that size. Equality and hashing
 * both work on the array contents, so two values holding equal bytes match.
 */
package support;

import java.io.IOException;

/**
 * Encoded value backed by a byte array, written with tag 19.
 */
public final class BytesValue extends EncodedPrimitive implements StringValue {

    private final byte[] bytes;

    @Override
    final void encode(EncodingWriter binderWriter) throws IOException {
        byte[] bytes = this.bytes;
        binderWriter.writeTag(19);
        binderWriter.writeLength(bytes.length);
        binderWriter.out.write(bytes);
    }

    BytesValue(byte[] bytes) {
        // The caller's array is stored without a copy, so later changes to that array change this
        // value too.
        this.bytes = bytes;
    }

    @Override
    public final String getString() {
        return ByteStrings.fromBytes(bytes);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hashOf(bytes);
    }

    @Override
    final int encodedLength() {
        // Adds the length prefix size, 1, and the byte count, matching encode's three writes; for
        // an empty array this gives sizeOf(0) + 1.
        return LengthEncoding.sizeOf(bytes.length) + 1 + bytes.length;
    }

    @Override
    final boolean contentEquals(EncodedPrimitive other) {
        if (!(other instanceof BytesValue)) return false;
        BytesValue that = (BytesValue) other;
        return ByteArrays.areEqual(bytes, that.bytes);
    }

    @Override
    final boolean isComposite() {
        return false;
    }

    @Override
    public final String toString() {
        return getString();
    }
}
