/*
 * Carries an algorithm name, key bytes, salt and iteration count as a KeySpec.
 */
package o;

import java.security.spec.KeySpec;

public class KeyMaterial implements KeySpec {
    public String algorithm;
    public byte[] key;
    public byte[] salt;
    public int iterationCount;
}
