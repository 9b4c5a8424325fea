package o;

/**
 * Written for the build (P1a): a message digest fed in bytes.
 */
public interface Digest {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
