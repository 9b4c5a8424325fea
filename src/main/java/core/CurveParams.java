/*
 * Holds eight big-integer values. Two of them, together with the flag true, go to
 * BigIntegerParams, and the other six are kept here in public, mutable fields. Nothing is checked,
 * so null values are stored unchanged and the fields can be replaced later.
 */
package core;

import java.math.BigInteger;

public class CurveParams extends BigIntegerParams {
    public BigInteger secondValue;
    public BigInteger fourthValue;
    public BigInteger fifthValue;
    public BigInteger sixthValue;
    public BigInteger seventhValue;
    public BigInteger eighthValue;

    // The first and third values are handed to the parent.
    public CurveParams(BigInteger firstValue, BigInteger secondValue, BigInteger thirdValue, BigInteger fourthValue, BigInteger fifthValue, BigInteger sixthValue, BigInteger seventhValue, BigInteger eighthValue) {
        super(true, firstValue, thirdValue);
        this.secondValue = secondValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
    }
}
