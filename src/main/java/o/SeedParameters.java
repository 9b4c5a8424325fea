package o;

/**
 * KDF input of a seed alone.
 */
public class SeedParameters implements DerivationParameters {
    public final byte[] seed;

    public SeedParameters(byte[] seed) {
        this.seed = seed;
    }
}
