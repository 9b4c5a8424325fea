/*
 * Encodes a sequence in indefinite-length form when the output is a plain or indefinite output,
 * and otherwise defers to the base sequence encoding.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Indefinite-length
 */
public final class IndefiniteSequence extends BaseSequence {
    public IndefiniteSequence() {
    }

    public IndefiniteSequence(EncodableValue encodableValue) {
        super(encodableValue);
    }

    @Override
    final void encode(EncodingOutput out) throws IOException {
        if (out instanceof PlainEncodingOutput || out instanceof IndefiniteEncodingOutput) {
            // The two leading bytes open the sequence, each element is then written in order, and
            // the two zero bytes close it. This way no length has to be known before the elements
            // are written.
            out.write(48);
            out.write(128);

            Enumeration e = getElements();
            while (e.hasMoreElements()) {
                Object object = e.nextElement();
                out.writeObject(object);
            }

            out.write(0);
            out.write(0);
        } else {
            super.encode(out);
        }
    }
}
