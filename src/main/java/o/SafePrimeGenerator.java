/*
 * generateSafePrime builds p = 2q + 1, where q has i - 1 bits, and returns {p, q}. It retries
 * until both values pass probable-prime tests and a weight check on p holds. randomBelow squares a
 * random value mod p and retries while the result is 1.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

final class SafePrimeGenerator {
    private static final BigInteger ONE = BigInteger.valueOf(1);
    private static final BigInteger TWO = BigInteger.valueOf(2);

    static BigInteger randomBelow(BigInteger bigInteger, SecureRandom secureRandom) {
        BigInteger subtract = bigInteger.subtract(TWO);
        BigInteger bigInteger2;
        do {
            BigInteger bigInteger3 = TWO;
            bigInteger2 = LazyLayoutBeyondBoundsModifierLocal$Companion.asInterface(bigInteger3, subtract, secureRandom).modPow(bigInteger3, bigInteger);
        } while (bigInteger2.equals(ONE));
        return bigInteger2;
    }

    static BigInteger[] generateSafePrime(int i, int i2, SecureRandom secureRandom) {
        BigInteger bigInteger;
        BigInteger bigInteger2;
        do {
            bigInteger = new BigInteger(i - 1, 2, secureRandom);
            bigInteger2 = bigInteger.shiftLeft(1).add(ONE);
        } while (!bigInteger2.isProbablePrime(i2) || ((i2 > 2 && !bigInteger.isProbablePrime(i2 - 2)) || NafWeight.asBinder(bigInteger2) < (i >>> 2)));
        return new BigInteger[]{bigInteger2, bigInteger};
    }
}
