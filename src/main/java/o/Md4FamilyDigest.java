package o;

/**
 * Base of the MD4-family digests. It
 * buffers input into 32-bit words and hands each to read(byte[], int); asInterface pads the message
 * (0x80, zeros to a word boundary, the bit length through read(long)) and processes the last block
 * through read().
 */
public abstract class Md4FamilyDigest implements Digest, Memoable {
    private final byte[] xBuf = new byte[4];
    private int xBufOff;
    private long byteCount;

    protected Md4FamilyDigest() {
        this.xBufOff = 0;
    }

    protected Md4FamilyDigest(Md4FamilyDigest t) {
        read(t);
    }

    /** Copies the buffering state of t. */
    protected void read(Md4FamilyDigest t) {
        System.arraycopy(t.xBuf, 0, this.xBuf, 0, t.xBuf.length);
        this.xBufOff = t.xBufOff;
        this.byteCount = t.byteCount;
    }

    @Override
    public void update(byte in) {
        this.xBuf[this.xBufOff++] = in;
        if (this.xBufOff == this.xBuf.length) {
            read(this.xBuf, 0);
            this.xBufOff = 0;
        }
        this.byteCount++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        len = Math.max(0, len);
        int i = 0;
        if (this.xBufOff != 0) {
            while (i < len) {
                this.xBuf[this.xBufOff++] = in[inOff + i++];
                if (this.xBufOff == 4) {
                    read(this.xBuf, 0);
                    this.xBufOff = 0;
                    break;
                }
            }
        }
        int limit = len - 3;
        for (; i < limit; i += 4) {
            read(in, inOff + i);
        }
        while (i < len) {
            this.xBuf[this.xBufOff++] = in[inOff + i++];
        }
        this.byteCount += len;
    }

    /** Pads the message and processes the final block. */
    public void asInterface() {
        long bitLength = this.byteCount << 3;
        update((byte) 128);
        while (this.xBufOff != 0) {
            update((byte) 0);
        }
        read(bitLength);
        read();
    }

    @Override
    public void reset() {
        this.byteCount = 0;
        this.xBufOff = 0;
        for (int i = 0; i < this.xBuf.length; i++) {
            this.xBuf[i] = 0;
        }
    }

    /** Takes one 32-bit word of input. */
    protected abstract void read(byte[] in, int inOff);

    /** Takes the message length in bits. */
    protected abstract void read(long bitLength);

    /** Processes a full block. */
    protected abstract void read();
}
