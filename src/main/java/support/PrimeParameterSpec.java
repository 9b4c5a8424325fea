/*
 * AlgorithmParameterSpec that carries a prime and a generator in mutable public BigInteger fields.
 * The constructor takes the prime first.
 */
package support;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public class PrimeParameterSpec implements AlgorithmParameterSpec {
    public BigInteger generator;
    public BigInteger prime;

    public PrimeParameterSpec(BigInteger prime2, BigInteger generator2) {
        this.prime = prime2;
        this.generator = generator2;
    }
}
