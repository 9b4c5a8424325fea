/*
 * Encodes a context-specific tagged object, using the indefinite-length form when the output is a
 * BER stream. In explicit mode the content is written as one nested object. In implicit mode the
 * content's own elements are written directly after the tag. Octet strings are written as their
 * chunks, and sequences and sets as their members. Any other content type raises a
 * RuntimeException. Other stream types use the superclass encoding.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

public final class EnumerationWriter extends TaggedObject {
    public EnumerationWriter(boolean explicit, int tagNumber, Encodable content) {
        super(explicit, tagNumber, content);
    }

    @Override
    final void encode(EncodingOutputStream out) throws IOException {
        if ((out instanceof BerOutputStream) || (out instanceof BerGeneratorStream)) {
            // constructed context-specific tag followed by the indefinite-length marker
            out.writeTag(160, tagNumber);
            out.write(128);
            boolean empty = this.empty;
            // Explicit tagging keeps the content's own tag and encoding inside this wrapper.
            if (explicit) {
                Object obj = this.content;
                out.writeObject(obj);
            } else {
                Enumeration enumeration;
                // Implicit tagging drops the content's outer tag, so only its inner elements are
                // emitted.
                if (this.content instanceof ByteBlob) {
                    if (this.content instanceof ChunkedOctetString) {
                        enumeration = ((ChunkedOctetString) this.content).chunks();
                    } else {
                        // A plain byte blob is wrapped in a ChunkedOctetString so it can be
                        // written in chunks like a chunked one.
                        enumeration = new ChunkedOctetString(((ByteBlob) this.content).getOctets()).chunks();
                    }
                } else if (this.content instanceof EncodableSequence) {
                    enumeration = ((EncodableSequence) this.content).getObjects();
                } else if (this.content instanceof EncodableSet) {
                    enumeration = ((EncodableSet) this.content).items.elements();
                } else {
                    StringBuilder sb = new StringBuilder("not implemented: ");
                    sb.append(this.content.getClass().getName());
                    throw new RuntimeException(sb.toString());
                }
                while (enumeration.hasMoreElements()) {
                    out.writeObject(enumeration.nextElement());
                }
            }
            // end-of-contents octets
            out.write(0);
            out.write(0);
            return;
        }
        // Non-BER outputs use the superclass encoding rather than the indefinite form above.
        super.encode(out);
    }
}
