/*
 * Builds the definite-length encoding of a set of ASN.1 elements. The body length is the sum of
 * each element's encoded length, worked out on the first call and kept in cachedBodyLength.
 * encodedLength and encode both use that same value. encode writes the tag byte 49 and the length
 * straight to out, then writes each element through a sub-stream of out.
 */
package core;

import java.io.IOException;
import java.util.Enumeration;

public final class AsnSet extends AbstractAsnSet {
    /**
     * Total encoded length of all elements. It holds -1 until bodyLength first works it out, and
     * every constructor resets it to -1.
     */
    private int cachedBodyLength;

    public AsnSet() {
        this.cachedBodyLength = -1;
    }

    public AsnSet(Asn1Tag element) {
        super(element);
        this.cachedBodyLength = -1;
    }

    public AsnSet(ElementList vector) {
        super(vector, false);
        this.cachedBodyLength = -1;
    }

    public AsnSet(Asn1Tag[] elements) {
        super(elements, false);
        this.cachedBodyLength = -1;
    }

    // Sums the encoded lengths of all elements once and caches the result.
    private int bodyLength() throws IOException {
        int i;
        if (this.cachedBodyLength < 0) {
            Enumeration<Asn1Tag> objects = this.items.elements();
            int i2 = 0;
            while (true) {
                if (!objects.hasMoreElements()) {
                    break;
                }
                // Each element is measured in its definite-form primitive encoding.
                i2 += objects.nextElement().toPrimitive().toDefiniteForm().encodedLength();
            }
            this.cachedBodyLength = i2;
        }
        i = this.cachedBodyLength;
        return i;
    }

    @Override // core.AbstractAsnSet
    final int encodedLength() throws IOException {
        int length = bodyLength();
        // The total is one tag byte, then the length field, then the body. For a 10-byte body this
        // gives 1 + sizeOf(10) + 10.
        return AsnLength.sizeOf(length) + 1 + length;
    }

    @Override // core.AbstractAsnSet
    final void encode(AsnOutputStream out) throws IOException {
        // The sub-stream is taken before anything is written, but the elements go into it only
        // after the tag and length have been written to out.
        AsnOutputStream subStream = out.subStream();
        int length = bodyLength();
        out.write(49);
        out.writeLength(length);
        Enumeration<Asn1Tag> objects = this.items.elements();
        while (objects.hasMoreElements()) {
            subStream.writeObject(objects.nextElement());
        }
    }
}
