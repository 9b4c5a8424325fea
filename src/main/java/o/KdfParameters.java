package o;

/**
 * KDF input: the shared secret (seed) and the fixed info (may be null).
 */
public class KdfParameters implements DerivationParameters {
    public final byte[] seed;
    public final byte[] fixedInfo;

    public KdfParameters(byte[] seed, byte[] fixedInfo) {
        this.seed = seed;
        this.fixedInfo = fixedInfo;
    }
}
