package o;

/**
 * A source of entropy, a block of entropySize bits at a time.
 */
public interface EntropyProvider {
    byte[] getEntropy();

    int entropySize();
}
