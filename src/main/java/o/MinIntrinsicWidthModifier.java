/*
 * Output stream that only passes the given stream to its encoder base class.
 */
package o;

import java.io.OutputStream;

public final class MinIntrinsicWidthModifier extends EncoderOutputStream {
    public MinIntrinsicWidthModifier(OutputStream outputStream) {
        super(outputStream);
    }
}
