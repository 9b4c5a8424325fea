package common;

/**
 * The key and direction of common.RsaCipher, and the block sizes they give (for
 * common.RsaCipher): a block going in must be below the modulus, so it is one byte shorter than the
 * modulus when encrypting; a block coming out of encryption is as long as the modulus.
 */
public class RsaCore {
    public RsaKey key;
    public boolean forEncryption;

    public int getInputBlockSize() {
        int modulusBytes = (this.key.modulus.bitLength() + 7) / 8;
        return this.forEncryption ? modulusBytes - 1 : modulusBytes;
    }

    public int getOutputBlockSize() {
        int modulusBytes = (this.key.modulus.bitLength() + 7) / 8;
        return this.forEncryption ? modulusBytes : modulusBytes - 1;
    }
}
