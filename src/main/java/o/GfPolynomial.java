/*
 * Polynomial over the field given by a ModulusField, with coefficients stored highest degree
 * first: coefficients[0] is the leading term and the last entry is the constant. The constructor
 * strips leading zeros, so a 0 in the first slot means the zero polynomial. The arithmetic methods
 * use that to short-circuit and rely on the constructor to normalise their results. Sums reduce by
 * the field's modulus, products go through the field's multiply, and subtraction adds the
 * negation.
 */
package o;

/**
 *
 * <p>Represents a polynomial whose coefficients are elements of a modulus field.
 * Instances of this class are immutable.</p>
 */
public final class GfPolynomial {

    public final ModulusField field;

    /**
     * Highest-degree coefficient first; never empty, and the first entry is 0 only for the zero
     * polynomial {0}.
     */
    public final int[] coefficients;

    /**
     * Throws on an empty array. For example, {0, 0, 5, 1} becomes {5, 1} and {0, 0} becomes {0};
     * when no stripping is needed, the passed array is stored as is, not copied.
     */
    public GfPolynomial(ModulusField field, int[] coefficients) {
        int firstNonZero;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // leading term must be non-zero for anything except the constant polynomial "0"
            firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[(coefficientsLength - firstNonZero)];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    /**
     * Horner's rule: starting from the leading coefficient, each step multiplies by a in the field
     * and adds the next coefficient modulo the modulus. With modulus 7 and coefficients {3, 2},
     * evaluate(1) sums to 5.
     */
    public final int evaluate(int a) {
        int result;
        if (a == 0) {
            // Just return the x^0 coefficient
            return this.coefficients[this.coefficients.length - 1];
        }
        if (a == 1) {
            // Just the sum of the coefficients
            int result2 = 0;
            for (int coefficient : this.coefficients) {
                result2 = (result2 + coefficient) % this.field.modulus;
            }
            return result2;
        }
        result = this.coefficients[0];
        int size = this.coefficients.length;
        for (int i = 1; i < size; i++) {
            result = (this.field.multiply(a, result) + this.coefficients[i]) % this.field.modulus;
        }
        return result;
    }

    /**
     * Both polynomials must share a field. The shorter array is aligned to the low-degree end, so
     * the longer array's extra high terms are copied and the overlapping terms are added. With
     * modulus 7, {1, 2, 3} plus {4, 5} gives lengthDiff 1 and {1, 6, 1}. If equal-length leading
     * terms cancel, the constructor strips the zeros.
     */
    public final GfPolynomial addOrSubtract(GfPolynomial other) {
        int[] smallerOrEqualPolynomial;
        int[] largerPolynomial;
        int[] sumDiffCoefficients;
        int lengthDiff;
        int i;

        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero leading coefficient means the zero polynomial, which is the additive identity.
        if (this.coefficients[0] == 0) {
            return other;
        }
        if (other.coefficients[0] == 0) {
            return this;
        }
        smallerOrEqualPolynomial = this.coefficients;
        largerPolynomial = other.coefficients;
        if (smallerOrEqualPolynomial.length > largerPolynomial.length) {
            int[] temp = smallerOrEqualPolynomial;
            smallerOrEqualPolynomial = largerPolynomial;
            largerPolynomial = temp;
        }
        sumDiffCoefficients = new int[largerPolynomial.length];
        lengthDiff = largerPolynomial.length - smallerOrEqualPolynomial.length;
        System.arraycopy(largerPolynomial, 0, sumDiffCoefficients, 0, lengthDiff);
        for (i = lengthDiff; i < largerPolynomial.length; i++) {
            sumDiffCoefficients[i] = (smallerOrEqualPolynomial[i - lengthDiff] + largerPolynomial[i]) % this.field.modulus;
        }
        return new GfPolynomial(this.field, sumDiffCoefficients);
    }

    /**
     * Subtracting zero returns this; otherwise adds the coefficient-wise negation of other.
     */
    public final GfPolynomial subtract(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (other.coefficients[0] == 0) {
            return this;
        } else {
            return addOrSubtract(other.negative());
        }
    }

    /**
     * Convolves the coefficients: term i times term j lands in slot i + j, so lengths 3 and 2 give
     * 4 slots. Either factor being zero returns the field's zero.
     */
    public final GfPolynomial multiply(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.coefficients[0] == 0 || other.coefficients[0] == 0) {
            return this.field.zero;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        int[] product = new int[((aLength + bLength) - 1)];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                int pos = i + j;
                product[pos] = (product[pos] + this.field.multiply(aCoeff, bCoefficients[j])) % this.field.modulus;
            }
        }
        return new GfPolynomial(this.field, product);
    }

    /**
     * Each coefficient c becomes (modulus - c) % modulus, so 0 stays 0 and, with modulus 7, 3
     * becomes 4.
     */
    public final GfPolynomial negative() {
        int coefficientsLength = this.coefficients.length;
        int[] negativeCoefficients = new int[coefficientsLength];
        for (int i = 0; i < coefficientsLength; i++) {
            negativeCoefficients[i] = (this.field.modulus - this.coefficients[i]) % this.field.modulus;
        }
        return new GfPolynomial(this.field, negativeCoefficients);
    }

    /**
     * Scales each coefficient with the field's multiply; 0 gives the field's zero and 1 returns
     * this unchanged.
     */
    public final GfPolynomial multiply(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int coefficientsLength = this.coefficients.length;
        int[] product = new int[coefficientsLength];
        for (int i = 0; i < coefficientsLength; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new GfPolynomial(this.field, product);
    }

    @Override
    public final String toString() {
        // Capacity is (length - 1) << 3 because subtraction binds tighter than the shift, giving 8
        // characters per degree.
        StringBuilder result = new StringBuilder(this.coefficients.length - 1 << 3);
        // Walks from the highest degree down, skipping zero terms and leaving out a coefficient of
        // 1 except on the constant, so {1, 0, 4} prints as x^2 + 4 and the zero polynomial prints
        // as an empty string.
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {

                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }

        return result.toString();
    }
}
