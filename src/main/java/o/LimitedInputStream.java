/*
 * Wraps a stream so that after mark(n) no more than n bytes can be read or skipped until reset.
 * The field remaining holds the bytes still allowed, with Integer.MIN_VALUE meaning no limit.
 * read, skip and available all clamp their requests to remaining and count down what was actually
 * consumed.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Starts unlimited; only mark sets a limit and only reset clears it.
     */
    private int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int i) {
        synchronized (this) {
            super.mark(i);
            // Example: mark(10) then reading 8 bytes leaves 2, so a later read(buf, 0, 5) asks the
            // wrapped stream for at most 2.
            this.remaining = i;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        // Once the limit reaches zero, reports end of stream even if the wrapped stream has more
        // data.
        if (limit(1) == -1) {
            return -1;
        }
        int read = super.read();
        int i = this.remaining;
        if (i != Integer.MIN_VALUE) {
            this.remaining = (int) (((long) i) - 1);
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int limit = (int) limit((long) i2);
        if (limit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, limit);
        long i3 = (long) read;
        int i4 = this.remaining;
        // A -1 end-of-stream result must not be subtracted, or remaining would grow.
        if (!(i4 == Integer.MIN_VALUE || i3 == -1)) {
            this.remaining = (int) (((long) i4) - i3);
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            this.remaining = Integer.MIN_VALUE;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long limit = limit(j);
        if (limit == -1) {
            // An exhausted limit skips nothing and returns 0 instead of -1.
            return 0;
        }
        long skip = super.skip(limit);
        int i = this.remaining;
        if (!(i == Integer.MIN_VALUE || skip == -1)) {
            this.remaining = (int) (((long) i) - skip);
        }
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        int i = this.remaining;
        // Never advertises more bytes than the limit still allows.
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    private long limit(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1;
        }
        // Returns -1 at zero remaining, the request unchanged when unlimited or within the limit,
        // and otherwise the remaining count.
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : (long) i;
    }
}
