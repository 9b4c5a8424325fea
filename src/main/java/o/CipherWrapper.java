package o;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * For its caller (o.CryptoEngine): a buffered block cipher (BouncyCastle's
 * BufferedBlockCipher) driven the way CryptoEngine drives it: set up with a key, the whole input
 * processed from its start, then finished; a failure to finish (bad padding) is the app's
 * o.CryptoException.
 */
public class CipherWrapper {
    protected final BufferedBlockCipher cipher;

    protected CipherWrapper(BufferedBlockCipher cipher) {
        this.cipher = cipher;
    }

    public void init(boolean forEncryption, CipherParameters key) {
        cipher.init(forEncryption, key);
    }

    public int getOutputSize(int length) {
        return cipher.getOutputSize(length);
    }

    /** Processes length bytes of input from its start into output from its start; the number of bytes written. */
    public int processBytes(byte[] input, int length, byte[] output) {
        return cipher.processBytes(input, 0, length, output, 0);
    }

    public int doFinal(byte[] output, int offset) throws CryptoException {
        try {
            return cipher.doFinal(output, offset);
        } catch (InvalidCipherTextException e) {
            throw new CryptoException();
        }
    }
}
