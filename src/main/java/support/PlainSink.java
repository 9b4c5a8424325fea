/*
 * Sink that throws away whatever is written to it. write skips byteCount bytes of the source
 * buffer, there is no timeout, and flush and close do nothing.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;

public final class PlainSink implements DataSink {
    @Override
    public final void write(DataBuffer source, long byteCount) throws EOFException {
        // A null source fails this check before any skip happens.
        Intrinsics.checkNotNullParameter(source, "");
        source.skip(byteCount);
    }

    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public final void close() {}

    @Override
    public final void flush() {}
}
