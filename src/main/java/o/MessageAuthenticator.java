package o;

/**
 * Message authentication operations; update and doFinal declare IllegalStateException and
 * InvalidLengthException.
 */
public interface MessageAuthenticator {
    String getAlgorithmName();

    int doFinal(byte[] out, int outOffset) throws InvalidLengthException, IllegalStateException;

    int getMacSize();

    void init(CryptoParameters params) throws IllegalArgumentException;

    void update(byte input) throws IllegalStateException;

    void update(byte[] input, int inputOffset, int length) throws InvalidLengthException, IllegalStateException;

    void reset();
}
