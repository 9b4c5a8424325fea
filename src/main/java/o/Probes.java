package o;

/**
 * Argument checks of the string helpers.
 */
final class Probes {
    private Probes() {
    }

    /** A split limit must not be negative. */
    static void mark(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
