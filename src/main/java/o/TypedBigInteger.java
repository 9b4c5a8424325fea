package o;

import java.math.BigInteger;

/**
 * Written for the build (P1a): a big integer tagged with a type code.
 */
public interface TypedBigInteger {
    int getType();

    BigInteger getValue();
}
