/*
 * Closeable byte source: read moves up to byteCount bytes into a buffer and returns a count, and
 * timeout exposes its width.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface ExperimentalLayoutApi extends Closeable {
    @Override // java.io.Closeable
    void close() throws IOException;

    long read(horizontal$foundation_layout_release buffer, long byteCount) throws IOException;

    width timeout();
}
