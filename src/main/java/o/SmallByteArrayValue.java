/*
 * Primitive value that writes the inherited contents under tag 4, preceded by their length;
 * encodedLength counts one byte for the tag plus the length field and the contents.
 */
package o;

import java.io.IOException;

public final class SmallByteArrayValue extends OctetValue
{
    @Override
    final void encode(final PrimitiveWriter writer) throws IOException {
        final byte[] contents = this.contents;
        writer.writeTag(4);
        writer.writeLength(contents.length);
        writer.out.write(contents);
    }
    
    public SmallByteArrayValue(final byte[] array) {
        super(array);
    }
    
    @Override
    final int encodedLength() {
        return LengthEncoding.lengthSize(this.contents.length) + 1 + this.contents.length;
    }
    
    @Override
    final boolean isComposite() {
        return false;
    }
}
