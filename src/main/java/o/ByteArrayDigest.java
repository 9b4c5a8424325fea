/*
 * Implements Digest without hashing: each update appends raw bytes to an in-memory buffer, and
 * doFinal copies them out unchanged and clears the buffer, so the reported digest size tracks the
 * input.
 */
package o;

import java.io.ByteArrayOutputStream;

public final class ByteArrayDigest implements Digest {
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // The caller's array needs room for every buffered byte from outOff on, and after the copy
        // getDigestSize drops to zero.
        byte[] bytes = this.buffer.toByteArray();
        System.arraycopy(bytes, 0, out, outOff, bytes.length);
        reset();
        return bytes.length;
    }

    @Override
    public final String getAlgorithmName() {
        return "NULL";
    }

    @Override
    public final int getDigestSize() {
        return this.buffer.size();
    }

    @Override
    public final void reset() {
        this.buffer.reset();
    }

    @Override
    public final void update(byte in) {
        this.buffer.write(in);
    }

    @Override
    public final void update(byte[] in, int inOff, int len) {
        this.buffer.write(in, inOff, len);
    }
}
