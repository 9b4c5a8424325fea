package o;

import java.math.BigInteger;

/**
 * A big integer tagged with a type code.
 */
public interface TypedBigInteger {
    int getType();

    BigInteger getValue();
}
