/*
 * Runs a block cipher in a counter mode named KCTR, XORing each data byte with a key stream made
 * by encrypting a running counter, so the same calls encrypt and decrypt. init loads the IV and
 * calls reset, which encrypts the IV to seed the counter; processByte then uses the key stream a
 * byte at a time, and processBlock pushes one whole block through the inherited processBytes.
 */
package o;


import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
public final class KctrCipherMode extends BaseCipherMode {
    private BlockCipher cipher;
    private byte[] counter;
    private byte[] iv;
    private byte[] keyStream;

    public KctrCipherMode(BlockCipher blockCipher) {
        super(blockCipher);
        this.cipher = blockCipher;
        this.iv = new byte[blockCipher.getBlockSize()];
        this.counter = new byte[blockCipher.getBlockSize()];
        this.keyStream = new byte[blockCipher.getBlockSize()];
    }

    private boolean initialised;
    private int index;

    @Override
    public final int getBlockSize() {
        return this.cipher.getBlockSize();
    }

    /**
     * The direction flag is not used, since the cipher is always keyed for encryption. Only
     * ParametersWithIV is accepted, its IV must be no longer than the block or arraycopy gets a
     * negative offset and throws, and a null inner parameter keeps the current key.
     */
    @Override
    public final void init(boolean forEncryption, CipherParameters cipherParameters) throws IllegalArgumentException {
        this.initialised = true;
        if (cipherParameters instanceof ParametersWithIV) {
            ParametersWithIV parametersWithIV = (ParametersWithIV) cipherParameters;
            byte[] ivInput = parametersWithIV.iv;
            byte[] ivBuffer = this.iv;
            int length = ivBuffer.length;
            int inputLength = ivInput.length;
            for (int i = 0; i < ivBuffer.length; i++) {
                ivBuffer[i] = (byte) 0;
            }
            // The given IV is right-aligned in the zero-filled IV buffer
            System.arraycopy(ivInput, 0, this.iv, length - inputLength, ivInput.length);
            if (parametersWithIV.parameters != null) {
                this.cipher.init(true, parametersWithIV.parameters);
            }
            reset();
            return;
        }
        throw new IllegalArgumentException("invalid parameter passed");
    }

    @Override
    public final String getAlgorithmName() {
        return new StringBuilder().append(this.cipher.getAlgorithmName()).append("/KCTR").toString();
    }

    @Override
    public final byte processByte(byte b) {
        int i = this.index;
        byte result;
        if (i == 0) {
            // Increment the counter (little-endian) before producing the next key-stream block
            int position = 0;
            while (true) {
                byte[] counterBytes = this.counter;
                // The carry stops at the first byte that does not wrap to zero: FF 00 becomes 00
                // 01, and an all-FF counter wraps to all zeros.
                if (position >= counterBytes.length || ++counterBytes[position] != 0) {
                    break;
                }
                position++;
            }
            this.cipher.processBlock(this.counter, 0, this.keyStream, 0);
            byte[] keyStreamBytes = this.keyStream;
            i = this.index;
            this.index = i + 1;
            result = (byte) (b ^ keyStreamBytes[i]);
        } else {
            byte[] keyStreamBytes = this.keyStream;
            this.index = i + 1;
            result = (byte) (b ^ keyStreamBytes[i]);
            // After the last key-stream byte the index returns to 0, so the next call starts a new
            // block; with a 16-byte block this happens on the 16th byte.
            if (this.index == this.counter.length) {
                this.index = 0;
            }
        }
        return result;
    }

    @Override
    public final int processBlock(byte[] input, int inOff, byte[] output, int outOff) throws DataLengthException, IllegalStateException {
        // Both buffers need at least one block of room from their offsets, and the input is
        // checked first.
        if (input.length - inOff >= this.cipher.getBlockSize()) {
            byte[] outputBuffer = output;
            if (outputBuffer.length - outOff >= this.cipher.getBlockSize()) {
                processBytes(input, inOff, this.cipher.getBlockSize(), outputBuffer, outOff);
                return this.cipher.getBlockSize();
            }
            throw new OutputLengthException("output buffer too short");
        }
        throw new DataLengthException("input buffer too short");
    }

    @Override
    public final void reset() {
        // Before any init, reset only resets the cipher and the position; after init it also
        // reloads the counter as the encryption of the IV, so later bytes repeat the same key
        // stream from its start.
        if (this.initialised) {
            this.cipher.processBlock(this.iv, 0, this.counter, 0);
        }
        this.cipher.reset();
        this.index = 0;
    }
}
