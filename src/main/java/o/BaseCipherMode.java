package o;


import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
/**
 * Base of a mode that turns a block cipher into a stream of bytes; the
 * subclass gives processByte, processBytes runs it over a range.
 */
public abstract class BaseCipherMode implements BlockCipher {
    private final BlockCipher underlying;

    protected BaseCipherMode(BlockCipher underlying) {
        this.underlying = underlying;
    }

    public BlockCipher getUnderlyingCipher() {
        return this.underlying;
    }

    public abstract byte processByte(byte in);

    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws DataLengthException {
        if (inOff + len > in.length) {
            throw new DataLengthException("input buffer too small");
        }
        if (outOff + len > out.length) {
            throw new OutputLengthException("output buffer too short");
        }
        for (int i = 0; i < len; i++) {
            out[outOff + i] = processByte(in[inOff + i]);
        }
        return len;
    }
}
