/*
 * Wraps another stream and forwards every call to it, reusing instances from the shared POOL
 * queue. Any IOException from read or skip is stored in ioException before being rethrown, so it
 * can be checked after the call. obtain is the intended way to get an instance, since the
 * constructor is package-private.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {
    /**
     * Shared by all threads; every access in obtain is guarded by synchronizing on the queue
     * itself.
     */
    public static final Queue<PooledInputStream> POOL = BitmapSizeHelper.createQueue(0);
    public InputStream delegate;
    public IOException ioException;

    public static PooledInputStream obtain(InputStream inputStream) {
        PooledInputStream poll;
        Queue<PooledInputStream> queue = POOL;
        synchronized (queue) {
            // Only the poll runs under the lock; building a new instance needs no lock.
            poll = queue.poll();
        }
        if (poll == null) {
            poll = new PooledInputStream();
        }
        // A reused instance gets the new delegate, but its ioException is left as it was.
        poll.delegate = inputStream;
        return poll;
    }

    PooledInputStream() {
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        return this.delegate.available();
    }

    @Override // java.io.InputStream, java.io.Closeable
    public void close() throws IOException {
        // Close, available and mark forward without recording failures; only the read and skip
        // methods store the exception.
        this.delegate.close();
    }

    @Override // java.io.InputStream
    public void mark(int i) {
        this.delegate.mark(i);
    }

    @Override // java.io.InputStream
    public boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr) throws IOException {
        try {
            return this.delegate.read(bArr);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return this.delegate.read(bArr, i, i2);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }

    @Override // java.io.InputStream
    public void reset() throws IOException {
        // Synchronizes on this wrapper, not the delegate, so concurrent resets through the same
        // wrapper are serialized.
        synchronized (this) {
            this.delegate.reset();
        }
    }

    @Override // java.io.InputStream
    public long skip(long j) throws IOException {
        try {
            return this.delegate.skip(j);
        } catch (IOException e) {
            this.ioException = e;
            throw e;
        }
    }
}
