package support;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface DataSink extends Closeable, Flushable {
    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    SinkTimeout timeout();

    /**
     * Writes byteCount bytes taken from source.
     */
    void write(SinkBuffer source, long byteCount) throws IOException;
}
