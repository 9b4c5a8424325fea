/*
 * Turns a block cipher into a byte-at-a-time stream cipher with output feedback. Each call
 * encrypts the register, XORs one keystream byte with one input byte, and feeds that byte back in.
 * The register carries state between calls, so bytes must be processed in order.
 */
package o;


import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
final class OfbStream {

    BlockCipher             cipher;
    int             stepSize;
    byte[]                  iv;
    byte[]                  register;
    private byte[]          keystream;

    public OfbStream(BlockCipher cipher, int bitBlockSize) {
        this.cipher     = cipher;
        // Each call handles one byte, whatever bitBlockSize is passed.
        this.stepSize   = 1;
        this.iv         = new byte[cipher.getBlockSize()];
        this.register   = new byte[cipher.getBlockSize()];
        this.keystream  = new byte[cipher.getBlockSize()];
    }

    public final int process(byte[] input, int inOff, byte[] output)
            throws DataLengthException,
            IllegalStateException {
        if (inOff + stepSize > input.length) {
            throw new DataLengthException("input buffer too short");
        }
        if (stepSize > output.length) {
            throw new OutputLengthException("output buffer too short");
        }

        // Only the register is encrypted, never the input, so the keystream does not depend on the
        // data.
        cipher.processBlock(register, 0, keystream, 0);
        for (int i = 0; i < stepSize; i++) {
            output[i] = (byte) (keystream[i] ^ input[inOff + i]);
        }

        // shift the register and feed the keystream bytes back into it
        System.arraycopy(register, stepSize, register, 0, register.length - stepSize);
        // The register keeps its block size: with 16-byte blocks, 15 old bytes are kept and 1
        // keystream byte is appended.
        System.arraycopy(keystream, 0, register, register.length - stepSize, stepSize);

        return stepSize;
    }
}
