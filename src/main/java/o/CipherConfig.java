package o;

/**
 * The IV of CryptoUtil's cipher. The source does not hold it (its
 * algorithm and key strings are empty too), so it is empty here and is not made up.
 */
final class CipherConfig {
    static final byte[] iv = new byte[0];

    private CipherConfig() {
    }
}
