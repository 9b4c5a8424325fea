package o;


import org.bouncycastle.crypto.DataLengthException;
/**
 * A key-derivation function.
 */
public interface DerivationFunction {
    void init(DerivationParameters params);

    int generateBytes(byte[] out, int outOff, int len) throws DataLengthException, IllegalArgumentException;
}
