/*
 * Encodes a DER SET by summing its children's encoded lengths once, caching the sum, then writing
 * the set tag, that length and each child in turn. encodedLength and encode share the cached sum.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

public final class DerSet extends ConstructedElement {
    /**
     * A value of -1 means the length is not yet computed. Nothing in this class resets it, so the
     * first computed value is reused from then on.
     */
    private int cachedLength = -1;

    public DerSet() {
    }

    public DerSet(AsnNodeElement body) {
        super(body);
    }

    public DerSet(RowSpecBuilder definition) {
        super(definition, true);
    }

    DerSet(RowSpecBuilder definition, byte slot) {
        super(definition, false);
    }

    private int contentLength() throws IOException {
        if (this.cachedLength < 0) {
            int length = 0;
            Enumeration elements = this.children.elements();
            while (elements.hasMoreElements()) {
                // Each child's contribution comes from encode().tag().encodedLength() and is added
                // to the running total.
                length += ((AsnNodeElement) elements.nextElement()).encode().tag().encodedLength();
            }
            this.cachedLength = length;
        }
        return this.cachedLength;
    }

    @Override
    final int encodedLength() throws IOException {
        int payloadLength = contentLength();
        // Total size is one tag byte, plus the size of the length field, plus the content. For
        // example, content of 10 gives lengthSize(10) + 1 + 10.
        return DerLength.lengthSize(payloadLength) + 1 + payloadLength;
    }

    @Override
    final void encode(DerEncoder encoder) throws IOException {
        // The outer encoder takes the tag and length. The children are then written through this
        // nested encoder.
        DerEncoder contentEncoder = encoder.nested();
        int payloadLength = contentLength();
        // 0x31: constructed SET tag
        encoder.writeTag(49);
        encoder.writeLength(payloadLength);
        Enumeration elements = this.children.elements();
        while (elements.hasMoreElements()) {
            contentEncoder.encodeElement((AsnNodeElement) elements.nextElement());
        }
    }
}
