/*
 * Holds a raw-deflate pipeline: a Deflater at the default level with nowrap set, so no zlib header
 * or trailer, and a DeflatingSink built over an in-memory DataBuffer and that deflater.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

public final class MessageCompressor implements Closeable {
    final boolean nowrap;
    final DataBuffer buffer = new DataBuffer();
    final Deflater deflater = new Deflater(-1, true);
    final DeflatingSink sink = new DeflatingSink((DataSink) this.buffer, this.deflater);

    public MessageCompressor(boolean nowrap) {
        this.nowrap = nowrap;
    }

    @Override
    public final void close() throws IOException {
        this.sink.close();
    }
}
