/*
 * Carries three big integers as one crypto parameter set, plus validation info that only the
 * four-argument constructor sets. Equality and hashing look at the three numbers only, so two sets
 * that differ only in validation info compare equal.
 */
package common;

import java.math.BigInteger;

public final class DomainParameters implements CryptoParameters {
    private ParameterValidation info;
    public BigInteger first;
    public BigInteger second;
    public BigInteger third;

    public DomainParameters(BigInteger first, BigInteger second, BigInteger third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DomainParameters(BigInteger first, BigInteger second, BigInteger third, ParameterValidation validation) {
        this.third = third;
        this.first = first;
        this.second = second;
        this.info = validation;
    }

    @Override
    public final int hashCode() {
        // The hash is the XOR of the three hashes; all three fields must be non-null here and in
        // equals.
        return this.first.hashCode() ^ this.second.hashCode() ^ this.third.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DomainParameters)) {
            return false;
        }
        DomainParameters other = (DomainParameters) obj;
        return other.first.equals(this.first) && other.second.equals(this.second) && other.third.equals(this.third);
    }
}
