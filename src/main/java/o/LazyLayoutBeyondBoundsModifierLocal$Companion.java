package o;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Random big integers in a range (the renamer gave it this name).
 */
public final class LazyLayoutBeyondBoundsModifierLocal$Companion {
    private LazyLayoutBeyondBoundsModifierLocal$Companion() {
    }

    /** A uniformly random value in [min, max]. */
    public static BigInteger asInterface(BigInteger min, BigInteger max, SecureRandom random) {
        int cmp = min.compareTo(max);
        if (cmp >= 0) {
            if (cmp > 0) {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }
            return min;
        }
        BigInteger span = max.subtract(min);
        BigInteger x;
        do {
            x = new BigInteger(span.bitLength(), random);
        } while (x.compareTo(span) > 0);
        return x.add(min);
    }
}
