package support;


import org.bouncycastle.crypto.CipherParameters;
/**
 * Cipher parameters that carry a raw key (a copy of the bytes given).
 */
public class KeyParams implements CipherParameters {
    public final byte[] key;

    public KeyParams(byte[] key) {
        this(key, 0, key.length);
    }

    public KeyParams(byte[] key, int keyOff, int keyLen) {
        this.key = new byte[keyLen];
        System.arraycopy(key, keyOff, this.key, 0, keyLen);
    }

    public byte[] getKey() {
        return this.key;
    }
}
