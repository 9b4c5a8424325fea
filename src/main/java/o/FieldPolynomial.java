package o;

/**
 * A polynomial over a GaloisField for Reed-Solomon coding; coefficients
 * from the highest degree down, leading zeros dropped.
 */
final class FieldPolynomial {
    final GaloisField field;
    final int[] coefficients;

    FieldPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int first = 1;
            while (first < length && coefficients[first] == 0) {
                first++;
            }
            if (first == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - first];
                System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    int getDegree() {
        return this.coefficients.length - 1;
    }

    boolean isZero() {
        return this.coefficients[0] == 0;
    }

    int getCoefficient(int degree) {
        return this.coefficients[this.coefficients.length - 1 - degree];
    }

    private FieldPolynomial zero() {
        return new FieldPolynomial(this.field, new int[]{0});
    }

    private int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return this.field.expTable[this.field.size - 1 - this.field.logTable[a]];
    }

    FieldPolynomial addOrSubtract(FieldPolynomial other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] t = smaller;
            smaller = larger;
            larger = t;
        }
        int[] sum = new int[larger.length];
        int diff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, diff);
        for (int i = diff; i < larger.length; i++) {
            sum[i] = GaloisField.add(smaller[i - diff], larger[i]);
        }
        return new FieldPolynomial(this.field, sum);
    }

    FieldPolynomial multiply(FieldPolynomial other) {
        if (isZero() || other.isZero()) {
            return zero();
        }
        int[] a = this.coefficients;
        int[] b = other.coefficients;
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] = GaloisField.add(product[i + j], this.field.multiply(a[i], b[j]));
            }
        }
        return new FieldPolynomial(this.field, product);
    }

    /** This polynomial times coefficient * x^degree. */
    FieldPolynomial multiplyByTerm(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero();
        }
        int[] product = new int[this.coefficients.length + degree];
        for (int i = 0; i < this.coefficients.length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new FieldPolynomial(this.field, product);
    }

    /** Quotient and remainder of this divided by other. */
    FieldPolynomial[] divide(FieldPolynomial other) {
        if (other.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        FieldPolynomial quotient = zero();
        FieldPolynomial remainder = this;
        int inverseLead = inverse(other.getCoefficient(other.getDegree()));
        while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
            int degreeDifference = remainder.getDegree() - other.getDegree();
            int scale = this.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLead);
            FieldPolynomial term = other.multiplyByTerm(degreeDifference, scale);
            int[] monomial = new int[degreeDifference + 1];
            monomial[0] = scale;
            quotient = quotient.addOrSubtract(new FieldPolynomial(this.field, monomial));
            remainder = remainder.addOrSubtract(term);
        }
        return new FieldPolynomial[]{quotient, remainder};
    }
}
