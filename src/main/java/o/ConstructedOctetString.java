/*
 * Holds an octet string whose content may come from a list of smaller octet strings, joined into
 * one array at construction. It writes that content either as one value through the parent's
 * encoding or, for indefinite-length and streaming output streams, as a BER constructed octet
 * string made of parts. When built from a Vector, the parts are kept and reused by getElements and
 * encode. When built from bytes, the parts are derived on demand.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public final class ConstructedOctetString extends OctetString {
    /**
     * Null when the object is built from a byte array; getElements and encode then derive the
     * parts from octets.
     */
    private Vector elementVector;

    /**
     * Joins each element's octets in order, and an empty vector gives an empty array. Any element
     * that is not an OctetString fails with an IllegalArgumentException naming its class.
     */
    private static byte[] concatenate(Vector vector) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        while (i != vector.size()) {
            try {
                byteArrayOutputStream.write(((OctetString) vector.elementAt(i)).getOctets());
                i++;
            } catch (ClassCastException unused) {
                StringBuilder sb = new StringBuilder();
                sb.append(vector.elementAt(i).getClass().getName());
                sb.append(" found in input should only contain DEROctetString");
                throw new IllegalArgumentException(sb.toString());
            } catch (IOException e) {
                StringBuilder sb2 = new StringBuilder("exception converting octets ");
                sb2.append(e.toString());
                throw new IllegalArgumentException(sb2.toString());
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final byte[] getOctets() {
        return this.octets;
    }

    public ConstructedOctetString(Vector vector) {
        super(concatenate(vector));
        this.elementVector = vector;
    }

    public ConstructedOctetString(byte[] bArr) {
        super(bArr);
    }

    public final Enumeration getElements() {
        if (this.elementVector != null) {
            return this.elementVector.elements();
        }
        // Split the octets after every pair of zero bytes
        Vector vector2 = new Vector();
        int i = 0;
        int i2 = 0;
        while (i + 1 < this.octets.length) {
            if (this.octets[i] == 0 && this.octets[i + 1] == 0) {
                // Example: octets {1,0,0,2} give the chunk {1,0} when i is 1, and i2 becomes 2.
                // The split therefore falls between the two zero bytes, and the tail {0,2} is
                // added after the loop.
                byte[] bArr = new byte[((i - i2) + 1)];
                System.arraycopy(this.octets, i2, bArr, 0, bArr.length);
                vector2.addElement(new OctetString(bArr));
                i2 = i + 1;
            }
            i++;
        }
        // The remainder always forms a last part, so empty octets still yield one empty
        // OctetString.
        byte[] bArr2 = new byte[(this.octets.length - i2)];
        System.arraycopy(this.octets, i2, bArr2, 0, bArr2.length);
        vector2.addElement(new OctetString(bArr2));
        return vector2.elements();
    }

    @Override
    public final void encode(EncodingOutputStream flowResult) throws IOException {
        if ((flowResult instanceof IndefiniteLengthOutputStream) || (flowResult instanceof StreamingEncodingOutputStream)) {
            // Constructed octet string with indefinite length, closed by two zero bytes
            flowResult.write(36);
            flowResult.write(128);
            if (this.elementVector != null) {
                int i = 0;
                while (i != this.elementVector.size()) {
                    flowResult.writeObject(this.elementVector.elementAt(i));
                    i++;
                }
            } else {
                // Write the octets in chunks of at most 1000 bytes
                int i2 = 0;
                while (i2 < this.octets.length) {
                    // Example: 2500 bytes give parts of 1000, 1000 and 500 bytes. Empty octets
                    // give no parts, only the header and the terminator.
                    int i3 = i2 + 1000;
                    if (i3 > this.octets.length) {
                        byte[] bArr = new byte[(this.octets.length - i2)];
                        System.arraycopy(this.octets, i2, bArr, 0, this.octets.length - i2);
                        flowResult.writeObject(new OctetString(bArr));
                    } else {
                        byte[] bArr2 = new byte[(i3 - i2)];
                        System.arraycopy(this.octets, i2, bArr2, 0, bArr2.length);
                        flowResult.writeObject(new OctetString(bArr2));
                    }
                    i2 = i3;
                }
            }
            flowResult.write(0);
            flowResult.write(0);
            return;
        }
        // Other streams get the joined octets as a single value through the parent's encoding.
        super.encode(flowResult);
    }
}
