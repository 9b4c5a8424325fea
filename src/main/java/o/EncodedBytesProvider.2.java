/*
 * Factory that reads the source's data on each create() call and wraps it in a
 * BreakDownItemsFunction, turning an IOException into an IllegalStateException that keeps only its
 * message.
 */
package o;

import java.io.IOException;

public final class EncodedBytesProvider implements EncodedBytesFactory {
    private EncodedSource source;

    EncodedBytesProvider(EncodedSource source) {
        this.source = source;
    }

    @Override
    public final EncodedBytes create() {
        try {
            return new BreakDownItemsFunction(this.source.readData());
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
