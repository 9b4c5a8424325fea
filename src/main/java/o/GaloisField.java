/*
 * Arithmetic over a binary finite field of a given power-of-two size, built from a primitive
 * polynomial. The constructor fills exponent and log tables, which turn multiplication into adding
 * logs. The shared zero and one polynomials, plus monomial(), give GaloisPolynomial its building
 * blocks.
 */
package o;

public final class GaloisField {
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256 = new GaloisField(301, 256, 1);
    /**
     * Alias of FIELD_256, not a separate instance; FIELD_64_MAIN likewise aliases FIELD_64.
     */
    public static final GaloisField FIELD_256_MAIN = FIELD_256;
    public static final GaloisField FIELD_256_ZERO = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_4096_ALT = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_64_MAIN = FIELD_64;
    private final int primitivePoly;
    final int size;
    final int generatorBase;
    final int[] expTable;
    final int[] logTable;
    // Names that ErrorCorrectionEncoder uses for expTable and generatorBase.
    final int[] powerTable;
    final int baseOffset;
    final GaloisPolynomial zero;
    final GaloisPolynomial hourlyChartData;

    private GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;
        this.baseOffset = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        // Same array as expTable, not a copy.
        powerTable = expTable;
        // Build the exponent and logarithm tables for the field
        int x = 1;
        // Each step doubles x and reduces it with the polynomial once it reaches size. For
        // FIELD_16, x runs 1, 2, 4, 8, then 16 becomes (16 ^ 19) & 15 = 3.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitivePoly) & (size - 1);
            }
        }
        // The last exponent entry is skipped because exponents repeat every size - 1 steps.
        // logTable[0] stays 0, since zero has no logarithm.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        int[] zeroCoefficients = {0};
        zero = new GaloisPolynomial(this, zeroCoefficients);
        int[] oneCoefficients = {1};
        // hourlyChartData holds the constant polynomial 1.
        hourlyChartData = new GaloisPolynomial(this, oneCoefficients);
    }

    /**
     * Puts the coefficient at index 0, followed by degree zeros. A zero coefficient returns the
     * shared zero polynomial, and a negative degree throws.
     */
    final GaloisPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return zero;
        } else {
            int[] coefficients = new int[degree + 1];
            coefficients[0] = coefficient;
            return new GaloisPolynomial(this, coefficients);
        }
    }

    static int add(int a, int b) {
        // In characteristic two, addition and subtraction are both XOR.
        return a ^ b;
    }

    /**
     * Zero has no log, so it is handled first. For FIELD_16, multiply(2, 8) looks up log 1 + 3 =
     * 4, and expTable[4] = 3.
     */
    final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exp = expTable;
        int[] log = logTable;
        return exp[(log[a] + log[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(primitivePoly) + ',' + size + ')';
    }
}
