/*
 * Buffers bytes for a wrapped stream in an array borrowed from a BufferArrayPool. The bytes are
 * written through only when the array fills, on flush, or on close. Close flushes, closes the
 * wrapped stream, and then returns the array to the pool.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledOutputStream extends OutputStream {
    private final OutputStream out;
    private byte[] buffer;
    private int count;
    private BufferArrayPool pool;

    public PooledOutputStream(OutputStream outputStream, BufferArrayPool arrayPool) {
        this(outputStream, arrayPool, (byte) 0);
    }

    private PooledOutputStream(OutputStream outputStream, BufferArrayPool arrayPool, byte b) {
        this.out = outputStream;
        this.pool = arrayPool;
        // Requests a 65536-byte array; the code uses buffer.length throughout, so a larger array
        // from the pool would be used in full.
        this.buffer = arrayPool.get(65536, byte[].class);
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        int i3 = i2 + 1;
        this.count = i3;
        bArr[i2] = (byte) i;
        flushIfFull();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Copies in chunks until all i2 bytes are taken. For example, with a 65536-byte buffer
        // already holding 10 bytes, writing 100000 bytes copies 65526, flushes the full buffer,
        // then copies the remaining 34474.
        int i3 = 0;
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            // When the buffer is empty and the remaining chunk is at least one buffer long, the
            // copy is skipped and the chunk goes straight to the wrapped stream.
            if (i6 == 0 && i4 >= this.buffer.length) {
                this.out.write(bArr, i5, i4);
                return;
            }
            int min = Math.min(i4, this.buffer.length - i6);
            System.arraycopy(bArr, i5, this.buffer, this.count, min);
            this.count += min;
            i3 += min;
            flushIfFull();
        } while (i3 < i2);
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        int i = this.count;
        if (i > 0) {
            this.out.write(this.buffer, 0, i);
            this.count = 0;
        }
        this.out.flush();
    }

    private void flushIfFull() throws IOException {
        int i = this.count;
        byte[] bArr = this.buffer;
        if (i == bArr.length && i > 0) {
            this.out.write(bArr, 0, i);
            this.count = 0;
        }
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // The finally block makes sure the wrapped stream is closed even when flushing the
        // remaining bytes throws.
        try {
            flush();
        } finally {
            this.out.close();
        }
        // hand the buffer back to the pool once the stream is closed
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.pool.put(bArr);
            this.buffer = null;
        }
    }
}
