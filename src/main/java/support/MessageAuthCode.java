package support;


import org.bouncycastle.crypto.CipherParameters;
/**
 * A message authentication code: keyed with init, fed with update, finished with doFinal.
 */
public interface MessageAuthCode {
    void init(CipherParameters params) throws IllegalArgumentException;

    String getAlgorithmName();

    int getMacSize();

    void update(byte in) throws IllegalStateException;

    void update(byte[] in, int inOff, int len) throws MacException, IllegalStateException;

    int doFinal(byte[] out, int outOff) throws MacException, IllegalStateException;

    void reset();
}
