package o;

import java.security.SecureRandom;

/**
 * A block padding: seed its random source, pad from an offset, count
 * the pad bytes.
 */
public interface Padding {
    void seed(SecureRandom random);

    int pad(byte[] block, int offset);

    int unpad(byte[] block);
}
