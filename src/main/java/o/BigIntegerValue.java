/*
 * Holds one BigInteger alongside domain parameters, passing false and those parameters to
 * KeyParams.
 */
package o;

import java.math.BigInteger;

public class BigIntegerValue extends KeyParams {
    public BigIntegerValue(BigInteger bigInteger, DomainParams params) {
        super(false, params);
        this.value = bigInteger;
    }

    public BigInteger value;
}
