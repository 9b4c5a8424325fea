/*
 * Algorithm parameter spec holding an initialization-vector byte array in a public, mutable field.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;

public final class IvSpec implements AlgorithmParameterSpec {
    public byte[] iv;
}
