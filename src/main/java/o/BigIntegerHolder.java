/*
 * Subclass adding one mutable public BigInteger field, which is null until assigned.
 */
package o;

import java.math.BigInteger;

public class BigIntegerHolder extends LazyListScrollPositionKt {

    public BigInteger value;
}
