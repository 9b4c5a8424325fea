package o;

import java.math.BigInteger;

/**
 * A discrete-log public value y = g^x mod p and its group.
 */
public class PublicKeyValue implements PairValue {
    public final BigInteger value;
    public final GroupParameters parameters;

    public PublicKeyValue(BigInteger value, GroupParameters parameters) {
        this.value = value;
        this.parameters = parameters;
    }
}
