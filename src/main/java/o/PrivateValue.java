package o;

import java.math.BigInteger;

/**
 * A Diffie-Hellman private value and its group.
 */
public class PrivateValue implements PairValue {
    public final BigInteger value;
    public final GroupParameters parameters;

    public PrivateValue(BigInteger value, GroupParameters parameters) {
        this.value = value;
        this.parameters = parameters;
    }
}
