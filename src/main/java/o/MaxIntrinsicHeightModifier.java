/*
 * Encodes an element list as an application-tagged value with indefinite length. The constructor
 * concatenates the BER encoding of each item, and the write step emits the tag, the
 * indefinite-length marker, that content and the end-of-contents octets.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class MaxIntrinsicHeightModifier extends IntrinsicMeasureBlocks$VerticalMaxHeight$1$2 {

    /**
     * An empty list gives an empty array. If any item fails to encode, the IOException is rethrown
     * inside LayoutOrientation.
     */
    private static byte[] RemoteActionCompatParcelizer(IntrinsicMeasureBlocks$VerticalMinHeight$1 elementList) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        while (i != elementList.read.size()) {
            try {
                byteArrayOutputStream.write(((IntrinsicMeasureBlocks$VerticalMinHeight$1$2) elementList.read.elementAt(i)).onTransact("BER"));
                i++;
            } catch (IOException e) {
                throw new LayoutOrientation("malformed object: ".concat(String.valueOf(e)), e);
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override // o.IntrinsicMeasureBlocks$VerticalMaxHeight$1$2
    final void read(TagWriter writer) throws IOException {
        // The tag byte is 96 (application class with the constructed bit) when the flag holds, and
        // 64 (application class only) otherwise.
        writer.asInterface(this.onTransact ? 96 : 64, RemoteActionCompatParcelizer);
        // 128 is the BER indefinite-length marker, so the content needs no length field and is
        // closed by the two zero bytes below.
        writer.asBinder(128);
        byte[] encoded = this.read;
        writer.read.write(encoded);
        writer.asBinder(0);
        writer.asBinder(0);
    }

    public MaxIntrinsicHeightModifier(int i, IntrinsicMeasureBlocks$VerticalMinHeight$1 elementList) {
        super(true, i, RemoteActionCompatParcelizer(elementList));
    }
}
