/*
 * Holds an arbitrary-precision integer in a public, mutable field.
 */
package o;

import java.math.BigInteger;

public class BigIntHolder extends BaseNumber {
    
    public BigInteger value;

}
