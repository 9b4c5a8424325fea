/*
 * Wraps a byte array as an encodable value that can also be read as a string. encode writes a tag,
 * a length field and the raw bytes, and encodedLength counts the same three parts. Equality and
 * hashing go by the array's contents through helper methods, not by reference.
 */
package o;

import java.io.IOException;

public final class ByteArrayValue extends EncodableValue implements StringValue {
    private final byte[] bytes;

    // Writes tag 26, then the length, then the raw bytes.
    @Override // o.EncodableValue
    final void encode(EncodingOutput output) throws IOException {
        byte[] data = this.bytes;
        output.writeTag(26);
        output.writeLength(data.length);
        output.out.write(data);
    }

    ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final String getString() {
        return LazyLayoutBeyondBoundsState.bytesToString(this.bytes);
    }

    @Override
    public final int hashCode() {
        return LazyLayoutBeyondBoundsModifierLocal.hashBytes(this.bytes);
    }

    @Override // o.EncodableValue
    final int encodedLength() {
        // The +1 is the tag. For a 10-byte array the size is lengthFieldSize(10) + 1 + 10.
        return PaddingKt.lengthFieldSize(this.bytes.length) + 1 + this.bytes.length;
    }

    @Override // o.EncodableValue
    final boolean valueEquals(EncodableValue other) {
        if (other instanceof ByteArrayValue) {
            // Byte contents are compared; a value of any other type is never equal.
            return LazyLayoutBeyondBoundsModifierLocal.bytesEqual(this.bytes, ((ByteArrayValue) other).bytes);
        }
        return false;
    }

    @Override // o.EncodableValue
    final boolean isComposite() {
        return false;
    }

    @Override
    public final String toString() {
        // Gives the same text as getString.
        return getString();
    }
}
