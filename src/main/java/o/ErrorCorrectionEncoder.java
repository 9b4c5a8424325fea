/*
 * Performs systematic Reed–Solomon style encoding: the data are treated as a polynomial, shifted
 * by the number of correction symbols and divided by a generator polynomial. The remainder is
 * written into the tail of the same array. Generator polynomials are built on demand and cached by
 * degree, so repeated encodes with one correction count reuse them.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ErrorCorrectionEncoder {
    private final List<FieldPolynomial> cachedGenerators;
    private final GaloisField field;

    public ErrorCorrectionEncoder(GaloisField field) {
        this.field = field;
        ArrayList<FieldPolynomial> generators = new ArrayList<>();
        this.cachedGenerators = generators;
        int[] coefficients = {1};
        // The degree-0 generator is the constant 1, so each list index equals the generator's
        // degree.
        generators.add(new FieldPolynomial(field, coefficients));
    }

    // builds and caches generator polynomials up to the requested degree
    private FieldPolynomial buildGenerator(int degree) {
        if (degree >= this.cachedGenerators.size()) {
            List<FieldPolynomial> list = this.cachedGenerators;
            FieldPolynomial lastGenerator = list.get(list.size() - 1);
            for (int size = this.cachedGenerators.size(); size <= degree; size++) {
                // Extends the previous generator by one linear factor whose constant is entry
                // size-1+baseOffset of powerTable; every degree between is cached as well.
                lastGenerator = lastGenerator.multiply(new FieldPolynomial(this.field, new int[]{1, this.field.powerTable[size - 1 + this.field.baseOffset]}));
                this.cachedGenerators.add(lastGenerator);
            }
        }
        return this.cachedGenerators.get(degree);
    }

    /**
     * data must hold the data symbols followed by correctionCount slots, which are overwritten.
     */
    public final void encode(int[] data, int correctionCount) {
        if (correctionCount == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataLength = data.length - correctionCount;
        if (dataLength <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        FieldPolynomial generator = buildGenerator(correctionCount);
        int[] dataCoefficients = new int[dataLength];
        System.arraycopy(data, 0, dataCoefficients, 0, dataLength);
        // Multiplies by x to the correctionCount and takes the remainder, element [1] of the
        // division result.
        int[] remainder = new FieldPolynomial(this.field, dataCoefficients).multiplyByTerm(correctionCount, 1).divide(generator)[1].coefficients;
        // A remainder with leading zero coefficients is shorter; zeros fill the front, e.g. four
        // slots and a length-3 remainder give one zero.
        int padding = correctionCount - remainder.length;
        for (int i = 0; i < padding; i++) {
            data[dataLength + i] = 0;
        }
        System.arraycopy(remainder, 0, data, dataLength + padding, remainder.length);
    }
}
