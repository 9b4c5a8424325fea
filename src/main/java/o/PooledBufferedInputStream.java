package o;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered input stream whose buffer is borrowed from a BufferPool and
 * given back by release.
 */
public class PooledBufferedInputStream extends BufferedInputStream {
    private final BufferPool pool;

    public PooledBufferedInputStream(InputStream in, BufferPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(65536, byte[].class);
    }

    /** Gives the buffer back to the pool; the stream is not read afterwards. */
    public synchronized void release() {
        if (this.buf != null) {
            this.pool.put(this.buf);
            this.buf = null;
        }
    }
}
