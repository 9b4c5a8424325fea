package core;

import java.math.BigInteger;

/**
 * The base of CurveParams: a flag and the two values that CurveParams hands to it.
 */
public class BigIntegerParams {
    public final boolean flag;
    public final BigInteger firstValue;
    public final BigInteger thirdValue;

    public BigIntegerParams(boolean flag, BigInteger firstValue, BigInteger thirdValue) {
        this.flag = flag;
        this.firstValue = firstValue;
        this.thirdValue = thirdValue;
    }
}
