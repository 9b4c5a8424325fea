/*
 * Holds a sequence's still-encoded content bytes and turns them into elements only when a caller
 * needs them. While the bytes are held, encode writes them back out under a SEQUENCE header, and
 * getObjects walks them with a fresh LazyElementEnumeration. size, getObjectAt, toDerObject and
 * toDlObject first call expandToElements under the object's lock, which parses the bytes into the
 * element list and drops them. From then on, every call goes through the base class.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

final class PrimitiveOctetString extends Asn1SequenceNode {
    private byte[] content;

    @Override
    final void encode(Asn1OutputWriter writer) throws IOException {
        // Reads the array into a local once, so a concurrent expansion nulling the field can't
        // change which bytes are written here.
        byte[] bytes = content;
        if (bytes != null) {
            // 48 is the constructed SEQUENCE tag
            writer.writeTag(48);
            writer.writeLength(bytes.length);
            writer.out.write(bytes);
            return;
        }
        super.toDerObject().encode(writer);
    }

    PrimitiveOctetString(byte[] bytes) throws IOException {
        this.content = bytes;
    }

    // Parses the still encoded content into the element list and drops the raw bytes
    private void expandToElements() {
        // Must run while holding this object's lock, as every caller does. Setting content to null
        // afterwards is what makes the later calls use the base class.
        Enumeration enumeration = new LazyElementEnumeration(this.content);
        while (enumeration.hasMoreElements()) {
            this.elements.addElement(enumeration.nextElement());
        }
        this.content = null;
    }

    @Override
    public final Enumeration getObjects() {
        Enumeration enumeration;
        synchronized (this) {
            if (this.content != null) {
                // This walk does not expand the node, so the bytes stay held and each call parses
                // them again.
                return new LazyElementEnumeration(this.content);
            }
            enumeration = super.getObjects();
        }
        return enumeration;
    }

    @Override
    public final int size() {
        int size;
        synchronized (this) {
            if (this.content != null) {
                expandToElements();
            }
            size = super.size();
        }
        return size;
    }

    @Override
    final synchronized Asn1Object toDerObject() {
        if (this.content != null) {
            expandToElements();
        }
        return super.toDerObject();
    }

    @Override
    final synchronized Asn1Object toDlObject() {
        if (this.content != null) {
            expandToElements();
        }
        return super.toDlObject();
    }

    @Override
    final int encodedLength() throws IOException {
        byte[] bytes = this.content;
        if (bytes != null) {
            // Counts one tag byte, the bytes LengthEncoding needs for the length, and the content
            // itself. This matches what encode writes.
            return (LengthEncoding.encodedSize(bytes.length) + 1) + this.content.length;
        }
        return super.toDerObject().encodedLength();
    }

    @Override
    public final Asn1Tag getObjectAt(int i) {
        Asn1Tag asn1Tag;
        synchronized (this) {
            if (this.content != null) {
                expandToElements();
            }
            asn1Tag = super.getObjectAt(i);
        }
        return asn1Tag;
    }
}
