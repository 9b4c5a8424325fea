/*
 * Contract for block padding: fill pad bytes from an offset, count them back, and seed randomness.
 */
package o;

import java.security.SecureRandom;

public interface PaddingScheme {
    int padCount(byte[] input) throws PaddingException;

    int addPadding(byte[] input, int offset);

    void init(SecureRandom random) throws IllegalArgumentException;
}
