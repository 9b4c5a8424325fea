/*
 * Wraps a BigInteger as a typed value of type 1. Equality and hash code come from the wrapped
 * value alone, so two wrappers of equal numbers are equal.
 */
package o;

import java.math.BigInteger;

final class BigIntegerLine implements TypedBigInteger {
    private BigInteger value;

    BigIntegerLine(BigInteger value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another BigIntegerLine can be equal; a different TypedBigInteger type with the same
        // number is not.
        if (!(obj instanceof BigIntegerLine)) {
            return false;
        }
        BigIntegerLine other = (BigIntegerLine) obj;
        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override 
    public final int getType() {
        return 1;
    }

    @Override 
    public final BigInteger getValue() {
        return this.value;
    }
}
