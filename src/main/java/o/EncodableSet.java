/*
 * Encodes a group of elements as an ASN.1 SET: the tag byte, the length, then the concatenated
 * encodings of the members in the order getObjects returns them.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class EncodableSet
extends EncodableSetBase {
    public EncodableSet() {
    }

    /**
     * Copies the vector's elements in index order; flag is not read.
     */
    EncodableSet(EncodableValue vector, boolean flag) {
        int i = 0;
        while (i != vector.elements.size()) {
            this.addObject((Encodable)vector.elements.elementAt(i));
            ++i;
        }
    }

    @Override
    void encode(EncodingOutputStream out) throws IOException {
        // Members are encoded into a buffer first because their total length must be written
        // before any content.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        EncodingOutputStream setOut = new EncodingOutputStream(buffer);
        Enumeration enumeration = this.getObjects();
        while (enumeration.hasMoreElements()) {
            setOut.writeObject(enumeration.nextElement());
        }
        setOut.close();
        byte[] bytes = buffer.toByteArray();
        // constructed SET tag
        out.write(49);
        out.writeLength(bytes.length);
        out.write(bytes);
    }
}
