/*
 * Produces a key pair from configured group parameters. It draws a random private exponent below
 * the group order and raises the generator to it modulo the modulus to get the public value.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

public class PrimeKeyGenerator implements KeyPairSource {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    public KeyGenParams params;

    @Override
    public final TransferPair generateKeyPair() {
        SecureRandom secureRandom;
        BigInteger mod;
        PublicKeyParams publicKeyParams = this.params.keyParams;
        BigInteger bigInteger = publicKeyParams.order;
        secureRandom = this.params.random;
        int bitLength = publicKeyParams.order.bitLength();
        // Pick a private value in [1, order - 1] with enough weight relative to the order's size.
        do {
            mod = BigIntegerRandom.createInRange(ONE, bigInteger.subtract(ONE), secureRandom);
        } while (BitWeight.count(mod) < (bitLength >>> 2));
        BigInteger modulus = publicKeyParams.modulus;
        // The public value is generator^mod mod modulus; both halves keep a reference to the same
        // parameters.
        return new TransferPair(new PublicKeyValue(publicKeyParams.generator.modPow(mod, modulus), publicKeyParams), new PrivateKeyValue(mod, publicKeyParams));
    }
}
