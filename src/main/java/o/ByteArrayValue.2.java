/*
 * Wraps a byte array as a primitive value that encodes under tag 18 with a length prefix, reads as
 * text through ByteText, and compares and hashes by array content.
 */
package o;

import java.io.IOException;

public final class ByteArrayValue extends EncodedPrimitive implements StringValue
{
    private final byte[] bytes;
    
    @Override
    final void encode(final PrimitiveWriter writer) throws IOException {
        final byte[] bytes = this.bytes;
        writer.writeTag(18);
        writer.writeLength(bytes.length);
        writer.out.write(bytes);
    }
    
    ByteArrayValue(final byte[] bytes) {
        // The array is stored as passed, not copied, so later changes by the caller show through.
        this.bytes = bytes;
    }
    
    @Override
    public final String getString() {
        return ByteText.toText(this.bytes);
    }
    
    @Override
    public final int hashCode() {
        return ByteArrays.hash(this.bytes);
    }
    
    @Override
    final int encodedLength() {
        // Counts one byte for the tag plus the length field and the content, so any change to
        // encode needs a matching change here.
        return LengthEncoding.lengthSize(this.bytes.length) + 1 + this.bytes.length;
    }
    
    @Override
    final boolean equalsPrimitive(final EncodedPrimitive other) {
        return other instanceof ByteArrayValue && ByteArrays.equal(this.bytes, ((ByteArrayValue)other).bytes);
    }
    
    @Override
    final boolean isComposite() {
        return false;
    }
    
    @Override
    public final String toString() {
        return this.getString();
    }
}
