package o;

import java.math.BigInteger;

/**
 * A discrete-log private value x and its group.
 */
public class PrivateKeyValue implements PairValue {
    public final BigInteger value;
    public final GroupParameters parameters;

    public PrivateKeyValue(BigInteger value, GroupParameters parameters) {
        this.value = value;
        this.parameters = parameters;
    }
}
