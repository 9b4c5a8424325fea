package common;



import org.bouncycastle.crypto.CipherParameters;
/**
 * A cipher that works on one block at a time with a key given through init (for its
 * implementer common.RsaCipher and the caller o.KeyDecryptingCipher).
 */
public interface AsymmetricCipher {
    void init(CipherParameters params);

    byte[] processBlock(byte[] input, int length);
}
