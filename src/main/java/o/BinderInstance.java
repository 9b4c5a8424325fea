/*
 * Adapts a StreamEncoder to a BinderSupplier. Each asBinder call wraps the encoder's asInterface()
 * result in a new EncodedStream with the flag false.
 */
package o;

import java.io.IOException;

public final class BinderInstance implements BinderSupplier {
    private StreamEncoder encoder;

    BinderInstance(StreamEncoder streamEncoder) {
        this.encoder = streamEncoder;
    }

    @Override
    public final EncodedBytes asBinder() {
        try {
            return new EncodedStream(this.encoder.asInterface(), false);
        } catch (IOException e) {
            // Only the message text is passed on, and the unchecked exception frees callers from
            // handling IOException.
            throw new IllegalStateException(e.getMessage());
        }
    }
}
