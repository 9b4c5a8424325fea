package o;

/**
 * A message digest fed in bytes, with its internal block length.
 */
public interface HashDigest {
    String getAlgorithmName();

    int getDigestSize();

    int getByteLength();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
