/*
 * Wraps a 32-byte key with GOST 28147: four 8-byte blocks are processed one by one, and a GOST
 * 28147 MAC of the plain key is appended. The MAC uses the UKM as its IV. init must run before
 * wrap or unwrap; it keys the cipher and the MAC from one parameter set, and its boolean picks the
 * cipher direction.
 */
package o;


import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.GOST28147Engine;
import org.bouncycastle.crypto.macs.GOST28147Mac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.ParametersWithSBox;
import org.bouncycastle.crypto.params.ParametersWithUKM;
import org.bouncycastle.util.Arrays;
public class Gost28147Wrapper implements KeyWrapper {
    private GOST28147Engine cipher;
    private GOST28147Mac mac;

    public Gost28147Wrapper() {
        this.cipher = new GOST28147Engine();
        this.mac = new GOST28147Mac();
    }

    @Override
    public void init(boolean forWrapping, CipherParameters params) {
        // Any source of randomness is dropped. The remaining parameters must be ParametersWithUKM,
        // or the cast fails.
        ParametersWithUKM ukmParams = (ParametersWithUKM) (params instanceof ParametersWithRandom ? ((ParametersWithRandom) params).getParameters() : params);
        this.cipher.init(forWrapping, ukmParams.getParameters());
        // The cipher may get an S-box; the MAC is keyed with the bare KeyParameter found inside
        // it.
        KeyParameter keyParams = (KeyParameter) (ukmParams.getParameters() instanceof ParametersWithSBox
                ? ((ParametersWithSBox) ukmParams.getParameters()).getParameters() : ukmParams.getParameters());
        this.mac.init(new ParametersWithIV(keyParams, ukmParams.getUKM()));
    }

    @Override
    public final String getAlgorithmName() {
        return "GOST28147Wrap";
    }

    @Override
    public final byte[] unwrap(byte[] input, int i) throws InvalidCipherTextException {
        // i is the wrapped length; the key length is i minus the MAC size, e.g. 36 - 4 = 32.
        int macSize = i - this.mac.getMacSize();
        byte[] key = new byte[macSize];
        // Only the first 32 bytes are decrypted, whatever i is.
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
        // Compares every byte, whether or not an earlier byte already differs.
        if (Arrays.constantTimeAreEqual(computedMac, expectedMac)) {
            return key;
        }
        throw new InvalidCipherTextException("mac mismatch");
    }

    @Override
    public final byte[] wrap(byte[] input, int i) {
        // The MAC covers the plain key. The output is the encrypted key followed by the MAC at
        // offset i, e.g. 32 + 4 = 36 bytes.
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
