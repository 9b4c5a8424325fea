package o;

import java.math.BigInteger;

/**
 * Creates signatures as a pair of integers and checks them.
 */
public interface SignatureEngine
{
    void init(boolean forSigning, SignerParameters parameters);

    BigInteger[] split(byte[] message);

    boolean verify(byte[] message, BigInteger r, BigInteger s);
}
