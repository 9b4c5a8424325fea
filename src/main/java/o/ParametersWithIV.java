package o;


import org.bouncycastle.crypto.CipherParameters;
/**
 * Cipher parameters with an IV; parameters (the key) may be null to keep
 * the key already set.
 */
public class ParametersWithIV implements CipherParameters {
    public final byte[] iv;
    public final CipherParameters parameters;

    public ParametersWithIV(CipherParameters parameters, byte[] iv) {
        this(parameters, iv, 0, iv.length);
    }

    public ParametersWithIV(CipherParameters parameters, byte[] iv, int ivOff, int ivLen) {
        this.iv = new byte[ivLen];
        this.parameters = parameters;
        System.arraycopy(iv, ivOff, this.iv, 0, ivLen);
    }
}
