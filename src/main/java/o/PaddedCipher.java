package o;

import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

/**
 * For its caller (o.CryptoEngine's mode "4"): the block cipher with PKCS7
 * padding (BouncyCastle's PaddedBufferedBlockCipher) over the given engine.
 */
public class PaddedCipher extends CipherWrapper {
    public PaddedCipher(org.bouncycastle.crypto.BlockCipher engine) {
        super(new PaddedBufferedBlockCipher(engine));
    }
}
