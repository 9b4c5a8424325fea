/*
 * Holds two BigInteger values in public final fields that only the constructor sets.
 */
package support;

import java.math.BigInteger;

final class BigIntegerPair {
    public final BigInteger first;
    public final BigInteger second;

    public BigIntegerPair(BigInteger bigInteger, BigInteger bigInteger2) {
        this.first = bigInteger;
        this.second = bigInteger2;
    }
}
