/*
 * Writes a tagged value. The inner object is first fully encoded into a byte array through
 * FlowResult, then written under the tag number held in the onTransact field. With
 * RemoteActionCompatParcelizer set, the whole inner encoding is written with its own length.
 * Otherwise its first byte is replaced by the tag.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class HorizontalAlignNode extends TaggedElement {
    public HorizontalAlignNode(boolean flag, int tagNo, EncodableValue value) {
        super(flag, tagNo, value);
    }

    @Override
    void onTransact(FlowResult out) throws IOException {
        boolean flag = this.asBinder;
        EncodedBytes inner = read.asBinder();
        byte[] encoded;
        // Comparing "DER" with itself is always true, so the FlowResult branch runs and the
        // BasicOutput branch does not.
        if("DER".equals("DER")) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            new FlowResult(stream).onTransact(inner);
            encoded = stream.toByteArray();
        }
        else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            new BasicOutput(stream).onTransact(inner);
            encoded = stream.toByteArray();
        }

        boolean explicitTag = this.RemoteActionCompatParcelizer;
        int tagFlags = 160;
        if(explicitTag) {
            // Writes 160 with the tag number, then the inner length, then every inner byte.
            out.asBinder(160, this.onTransact);
            out.asInterface(encoded.length);
            out.write(encoded);
        }
        else {
            // Keeps 160 when the inner first byte has bit 32 set, else uses 128. For example,
            // first byte 48 gives 48 & 32 = 32, so 160; first byte 4 gives 128.
            if((encoded[0] & 32) == 0) {
                tagFlags = 128;
            }

            out.asBinder(tagFlags, this.onTransact);
            // Skips inner byte 0, since the tag written above takes its place.
            out.write(encoded, 1, encoded.length - 1);
        }
    }
}
