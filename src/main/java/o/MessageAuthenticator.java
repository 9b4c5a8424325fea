/*
 * Declares a message authentication code contract. A caller initialises it with CryptoParameters,
 * feeds bytes through either update overload, then calls doFinal with an output array and offset;
 * getMacSize reports the result length.
 */
package o;


import org.bouncycastle.crypto.DataLengthException;
/**
 * Message authentication operations; update and doFinal declare IllegalStateException and
 * DataLengthException.
 */
public interface MessageAuthenticator {
    String getAlgorithmName();

    int doFinal(byte[] out, int outOffset) throws DataLengthException, IllegalStateException;

    int getMacSize();

    void init(CryptoParameters params) throws IllegalArgumentException;

    void update(byte input) throws IllegalStateException;

    void update(byte[] input, int inputOffset, int length) throws DataLengthException, IllegalStateException;

    void reset();
}
