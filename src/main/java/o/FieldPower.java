/*
 * Raises a group element to any integer exponent. Subclasses compute the power for the absolute
 * exponent, and this class handles the sign and validates the result.
 */
package o;

import java.math.BigInteger;

public abstract class FieldPower
    implements FieldGroup
{
    protected abstract FieldElement powAbs(FieldElement p, BigInteger e);

    @Override
    public final FieldElement pow(FieldElement p, BigInteger e)
    {
        int signum = e.signum();
        if (signum == 0 || p.isIdentity())
        {
            // Identity element of p's group
            return p.getGroup().getIdentity();
        }

        FieldElement result = powAbs(p, e.abs());
        // signum can only be -1 here, since 0 returned earlier; for example, e = -3 computes the
        // power 3 and negates it.
        if (signum <= 0)
        {
            result = result.negate();
        }

        if (!result.isValid())
        {
            throw new IllegalStateException("Invalid result");
        }

        return result;
    }
}
