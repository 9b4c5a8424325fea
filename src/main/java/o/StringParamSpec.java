/*
 * Algorithm parameter spec that carries one publicly settable string value.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;

public final class StringParamSpec implements AlgorithmParameterSpec {
    public String value;
}
