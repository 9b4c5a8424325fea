package o;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Random big integers in a range.
 */
final class RandomBigIntegers {
    private RandomBigIntegers() {
    }

    static BigInteger createRandomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        return LazyLayoutBeyondBoundsModifierLocal$Companion.asInterface(min, max, random);
    }
}
