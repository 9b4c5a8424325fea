/*
 * Writes ASN.1 tags by calling toPrimitive and then normalize on each tag and having the result
 * encode itself into this stream, which serves as its own outer and inner stream.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public class Asn1OutputStream extends Asn1BaseOutputStream {
    public Asn1OutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    final Asn1BaseOutputStream outerStream() {
        return this;
    }

    @Override
    final Asn1BaseOutputStream innerStream() {
        return this;
    }

    @Override
    public final void writeEncodable(Asn1Tag asn1Tag) throws IOException {
        if (asn1Tag != null) {
            asn1Tag.toPrimitive().normalize().encodeTo(this);
            return;
        }
        // A null tag writes nothing and fails with an IOException.
        throw new IOException("null object detected");
    }
}
