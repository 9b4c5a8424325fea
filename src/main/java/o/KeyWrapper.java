package o;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * For its one user o.Gost28147Wrapper: a key wrapper; wrap and
 * unwrap take the input and its length (the input starts at offset 0).
 */
public interface KeyWrapper {
    void init(boolean forWrapping, CipherParameters params);

    String getAlgorithmName();

    byte[] wrap(byte[] input, int length);

    byte[] unwrap(byte[] input, int length) throws InvalidCipherTextException;
}
