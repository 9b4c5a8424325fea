/*
 * One-method interface that maps a GroupElement and a BigInteger to a GroupElement result.
 */
package support;

import java.math.BigInteger;

public interface ParameterSpecProcessor {
    GroupElement process(GroupElement element, BigInteger bigInteger);
}
