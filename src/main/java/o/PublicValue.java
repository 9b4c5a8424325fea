package o;

import java.math.BigInteger;

/**
 * A Diffie-Hellman public value and its group.
 */
public class PublicValue implements PairValue {
    public final BigInteger value;
    public final GroupParameters parameters;

    public PublicValue(BigInteger value, GroupParameters parameters) {
        this.value = value;
        this.parameters = parameters;
    }
}
