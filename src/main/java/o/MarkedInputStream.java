/*
 * Makes an InputStream readable more than once by wrapping it in a PooledBufferedInputStream that
 * draws buffers from a pool and marking it at construction. Each rewindAndGet resets to that mark
 * and returns the same wrapper, and cleanup releases the wrapper's pooled buffer. The factory
 * creates one rewinder per stream, and all of them share the factory's pool.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class MarkedInputStream implements Rewinder<InputStream> {
    public final PooledBufferedInputStream markedStream;

    public static final class Factory implements Rewinder.Factory<InputStream> {
        private final BufferPool bufferPool;

        public Factory(BufferPool bufferPool) {
            this.bufferPool = bufferPool;
        }

        @Override // common.Rewinder.Factory
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override // common.Rewinder.Factory
        public final Rewinder build(InputStream inputStream) {
            return new MarkedInputStream(inputStream, this.bufferPool);
        }
    }

    @Override // common.Rewinder
    public final void cleanup() {
        this.markedStream.release();
    }

    public MarkedInputStream(InputStream inputStream, BufferPool bufferPool) {
        PooledBufferedInputStream bufferedStream = new PooledBufferedInputStream(inputStream, bufferPool);
        this.markedStream = bufferedStream;
        // 5 MiB mark limit
        bufferedStream.mark(5242880);
    }

    @Override // common.Rewinder
    public final InputStream rewindAndGet() throws IOException {
        // Returns to the mark set in the constructor; how far back this can reach is bounded by
        // the mark limit given there.
        this.markedStream.reset();
        return this.markedStream;
    }
}
