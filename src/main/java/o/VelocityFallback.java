package o;

/**
 * For its caller (DigitsToLongParser): the number given to a value that holds
 * no digits (or too few to parse), 0.
 */
public final class VelocityFallback {

    private VelocityFallback() {
    }

    public static long fallback() {
        return 0L;
    }
}
