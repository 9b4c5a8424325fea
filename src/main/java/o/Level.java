/*
 * Error-correction levels, each carrying a two-bit code. forBits maps a code from 0 to 3 back to
 * its level.
 */
package o;

public enum Level {
    L(1),
    M(0),
    Q(3),
    H(2);
    
    private static final Level[] FOR_BITS;
    private final int bits;
    
    static {
        // Indexed by bit value: 0 gives M, 1 gives L, 2 gives H and 3 gives Q, matching each
        // constant's bits.
        FOR_BITS = new Level[] { Level.M, Level.L, Level.H, Level.Q };
    }
    
    private Level(final int bits) {
        this.bits = bits;
    }
    
    public static Level forBits(final int n) {
        if (n < 0 || n >= Level.FOR_BITS.length) {
            throw new IllegalArgumentException();
        }
        return Level.FOR_BITS[n];
    }
    
    public final int getBits() {
        return this.bits;
    }
}
