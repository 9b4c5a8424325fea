/*
 * Wraps a byte stream so that two bytes are always held back as a lookahead window, and each read
 * returns the byte two places behind the newest one taken from the source. As a result, the last
 * two bytes of the source are never handed out. While headerPending is set, two zero bytes in the
 * window switch the reader into passthrough. From then on, reads report end of stream, and
 * onHeaderSkipped has been called exactly once. Bulk reads of three or more bytes take a faster
 * copying path once headerPending is cleared.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

final class BomSkippingInputStream extends ByteStreamReader {
    private int firstByte;
    private boolean headerPending = true;
    private boolean passthrough = false;
    private int secondByte;

    BomSkippingInputStream(InputStream rawIn, int size) throws IOException {
        super(rawIn, size);
        // Fills the two-byte window up front, so a source shorter than two bytes fails here with
        // EOFException.
        this.firstByte = rawIn.read();
        this.secondByte = rawIn.read();
        if (this.secondByte < 0) {
            throw new EOFException();
        }
        skipHeaderIfNeeded();
    }

    @Override
    public final int read() throws IOException {
        int b;
        if (skipHeaderIfNeeded()) {
            return -1;
        }
        b = this.in.read();
        if (b < 0) {
            throw new EOFException();
        }
        // Window shift example: window (A, B) plus new byte C returns A and leaves (B, C).
        int t = this.firstByte;
        this.firstByte = this.secondByte;
        this.secondByte = b;
        return t;
    }

    @Override
    public final int read(byte[] b, int offset, int length) throws IOException {
        if (this.headerPending) {
            return super.read(b, offset, length);
        }
        if (length < 3) {
            return super.read(b, offset, length);
        }
        if (this.passthrough) {
            return -1;
        }
        // Reads into the buffer after two reserved slots, then puts the held bytes into those
        // slots and refills the window, so the count grows by two.
        int len = this.in.read(b, offset + 2, length - 2);
        if (len < 0) {
            throw new EOFException();
        }
        b[offset] = (byte) this.firstByte;
        b[offset + 1] = (byte) this.secondByte;
        this.firstByte = this.in.read();
        this.secondByte = this.in.read();
        if (this.secondByte < 0) {
            throw new EOFException();
        }
        len += 2;
        return len;
    }

    private boolean skipHeaderIfNeeded() {
        if (!this.passthrough && this.headerPending && this.firstByte == 0 && this.secondByte == 0) {
            this.passthrough = true;
            onHeaderSkipped();
        }
        return this.passthrough;
    }

    final void setHeaderPending(boolean headerPending) {
        this.headerPending = headerPending;
        skipHeaderIfNeeded();
    }
}
