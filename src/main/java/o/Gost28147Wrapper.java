package o;


import org.bouncycastle.crypto.CipherParameters;
/**
 * Wraps a key as four 8-byte cipher blocks followed by a MAC computed over the plain key.
 */
public class Gost28147Wrapper implements KeyWrapper {
    private Gost28147Cipher cipher;
    private Gost28147MacCalculator mac;

    public Gost28147Wrapper() {
        this.cipher = new Gost28147Cipher();
        this.mac = new Gost28147MacCalculator();
    }

    @Override
    public void init(boolean forWrapping, CipherParameters params) {
        // RandomizedParams is unwrapped first. Any other type must already be UkmParams, or the
        // cast throws.
        UkmParams ukmParams = (UkmParams) (params instanceof RandomizedParams ? ((RandomizedParams) params).parameters : params);
        this.cipher.init(forWrapping, ukmParams.parameters);
        // The MAC uses the same key, without the S-box wrapper, and takes the UKM as its IV.
        KeyParams keyParams = (KeyParams) (ukmParams.parameters instanceof SBoxParams
                ? ((SBoxParams) ukmParams.parameters).parameters : ukmParams.parameters);
        this.mac.init(new IvParams(keyParams, ukmParams.ukm));
    }

    @Override
    public final String getAlgorithmName() {
        return "GOST28147Wrap";
    }

    @Override
    public final byte[] unwrap(byte[] input, int i) throws InvalidWrapDataException {
        // i is the total wrapped length, and the key length is i minus the MAC size. Only 32 bytes
        // are decrypted, so input must hold at least 32.
        int macSize = i - this.mac.getMacSize();
        byte[] key = new byte[macSize];
        this.cipher.processBlock(input, 0, key, 0);
        this.cipher.processBlock(input, 8, key, 8);
        this.cipher.processBlock(input, 16, key, 16);
        this.cipher.processBlock(input, 24, key, 24);
        byte[] computedMac = new byte[this.mac.getMacSize()];
        this.mac.update(key, 0, macSize);
        this.mac.doFinal(computedMac, 0);
        // the expected MAC is taken from the tail of the input
        byte[] expectedMac = new byte[this.mac.getMacSize()];
        System.arraycopy(input, i - 4, expectedMac, 0, this.mac.getMacSize());
        if (ByteArrayUtil.equalBytes(computedMac, expectedMac)) {
            return key;
        }
        throw new IllegalStateException("mac mismatch");
    }

    @Override
    public final byte[] wrap(byte[] input, int i) {
        // The MAC covers the plain key before encryption and is written at offset i, after the 32
        // encrypted bytes.
        this.mac.update(input, 0, i);
        byte[] wrapped = new byte[i + this.mac.getMacSize()];
        this.cipher.processBlock(input, 0, wrapped, 0);
        this.cipher.processBlock(input, 8, wrapped, 8);
        this.cipher.processBlock(input, 16, wrapped, 16);
        this.cipher.processBlock(input, 24, wrapped, 24);
        this.mac.doFinal(wrapped, i);
        return wrapped;
    }
}
