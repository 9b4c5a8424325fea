/*
 * Splits a scalar into two smaller parts for a curve endomorphism, using the rounding constants
 * and basis values in the parameters. It also exposes a point map that scales by the parameters'
 * beta, built once in the constructor.
 */
package o;

import java.math.BigInteger;

public final class ModularReducer
    implements DecomposingEndomorphism
{
    private PointMap cache;
    private Curve source;
    private EndomorphismParameters values;

    public ModularReducer(Curve curve, EndomorphismParameters parameters)
    {
        source = curve;
        values = parameters;
        cache = new ScalingPointMap(curve.fromBigInteger(parameters.beta));
    }

    private static BigInteger scaleAndRound(BigInteger value, BigInteger factor, int bits)
    {
        boolean negative = false;
        if (factor.signum() < 0)
        {
            negative = true;
        }
        BigInteger product = value.multiply(factor.abs());
        // Rounds to nearest, because the bit just below the cut decides whether to add one.
        // Example with bits 2: 13 >> 2 = 3 and bit 1 of 13 is 0, giving 3, while 14 has bit 1 set,
        // giving 4.
        boolean roundUp = product.testBit(bits - 1);
        BigInteger result = product.shiftRight(bits);
        if (roundUp)
        {
            result = result.add(BigIntegerConstants.ONE);
        }
        // The factor's sign is applied after rounding, so the magnitude is what gets rounded.
        if (negative)
        {
            result = result.negate();
        }
        return result;
    }

    @Override
    public final BigInteger[] decomposeScalar(BigInteger scalar)
    {
        int i = values.bits;
        BigInteger first = scaleAndRound(scalar, values.g1, i);
        BigInteger second = scaleAndRound(scalar, values.g2, i);
        // Returns k - (c1*v1A + c2*v2A) and -(c1*v1B + c2*v2B), where c1 and c2 are the rounded
        // products above.
        return (new BigInteger[] {
            scalar.subtract(first.multiply(values.v1A).add(second.multiply(values.v2A))), first.multiply(values.v1B).add(second.multiply(values.v2B)).negate()
        });
    }

    @Override
    public final PointMap getPointMap()
    {
        return cache;
    }
}
