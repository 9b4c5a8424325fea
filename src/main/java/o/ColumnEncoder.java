/*
 * Adapts an EncodingHelper to EncodedBytesSource by wrapping the helper's encoded bytes as octets.
 */
package o;

import java.io.IOException;

public final class ColumnEncoder implements EncodedBytesSource {
    private EncodingHelper helper;

    ColumnEncoder(EncodingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final EncodedBytes toEncodedBytes() {
        try {
            return new EncodedOctets(this.helper.encode());
        } catch (IOException e) {
            // The IOException becomes unchecked, and only its message is kept, not its cause.
            throw new IllegalStateException(e.getMessage());
        }
    }
}
