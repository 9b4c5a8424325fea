package o;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Random big integers in a range.
 */
public final class BigIntegerRandom {
    private BigIntegerRandom() {
    }

    public static BigInteger createInRange(BigInteger min, BigInteger max, SecureRandom random) {
        return LazyLayoutBeyondBoundsModifierLocal$Companion.asInterface(min, max, random);
    }
}
