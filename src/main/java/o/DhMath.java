/*
 * Supplies the number theory behind Diffie-Hellman key generation: picking a private exponent and
 * raising the generator to it modulo p.
 */
package o;

import java.math.BigInteger;
import java.security.SecureRandom;

final class DhMath {
    static final DhMath INSTANCE = new DhMath();
    private static final BigInteger ONE = BigInteger.valueOf(1);
    private static final BigInteger TWO = BigInteger.valueOf(2);

    private DhMath() {
    }

    /**
     * With a nonzero bitLength, draws values of exactly that many bits with the top bit set; for
     * 256 bits it redraws while BigIntegers.bitCount is below 64, a quarter of the length.
     */
    static BigInteger generatePrivateValue(ItemRequest itemRequest, SecureRandom secureRandom) {
        int i = itemRequest.bitLength;
        BigInteger bigInteger;
        if (i != 0) {
            do {
                bigInteger = new BigInteger(i, secureRandom).setBit(i - 1);
            } while (BigIntegers.bitCount(bigInteger) < i >>> 2);
            return bigInteger;
        }
        // Otherwise the value lies between 2^(exponentBits-1), or 2 when exponentBits is 0, and
        // q-2, or p-2 when q is null, with the quarter threshold taken from that upper bound.
        bigInteger = TWO;
        BigInteger shiftLeft = itemRequest.exponentBits != 0 ? ONE.shiftLeft(itemRequest.exponentBits - 1) : bigInteger;
        BigInteger subtract = (itemRequest.q == null ? itemRequest.p : itemRequest.q).subtract(bigInteger);
        int bitLength = subtract.bitLength();
        BigInteger candidate;
        do {
            candidate = RandomBigIntegers.createRandomInRange(shiftLeft, subtract, secureRandom);
        } while (BigIntegers.bitCount(candidate) < bitLength >>> 2);
        return candidate;
    }

    static BigInteger computePublicValue(ItemRequest itemRequest, BigInteger bigInteger) {
        return itemRequest.g.modPow(bigInteger, itemRequest.p);
    }
}
