/*
 * Represents an element of the prime field modulo CurveConstants.PRIME_Q as eight 32-bit int
 * limbs. Arithmetic is delegated to FieldArithmetic, and inversion to ModularInversion. Each
 * operation writes into a newly allocated array and wraps it in a new element, so these methods
 * leave the receiver and the argument unchanged. Binary operations cast their argument to
 * FieldElement, so passing any other AbstractFieldElement subclass throws ClassCastException.
 */
package core;

import java.math.BigInteger;

public final class FieldElement extends AbstractFieldElement.PrimeFieldElement
{
    /**
     * The modulus is used for the range check in the BigInteger constructor, for hashCode and for
     * getFieldSize.
     */
    private static BigInteger modulus = CurveConstants.PRIME_Q;
    private static final int[] constantLimbs = {1242472624, -991028441, -1389370248, 792926214, 1039914919, 726466713
        , 1338105611, 730014848};

    /**
     * Limb 0 holds the lowest bits: isOdd reads bit 0 of limbs[0], and equals and sqrt scan from
     * limbs[7] downward.
     */
    protected int[] limbs;

    public FieldElement()
    {
        // A new array is all zeros, so the default element is zero.
        this.limbs = new int[8];
    }

    @Override
    public AbstractFieldElement add(AbstractFieldElement b)
    {
        int[] z = new int[8];
        FieldArithmetic.add(this.limbs, ((FieldElement)b).limbs, z);
        return new FieldElement(z);
    }

    @Override
    public AbstractFieldElement addOne()
    {
        int[] z = new int[8];
        FieldArithmetic.addOne(this.limbs, z);
        return new FieldElement(z);
    }

    @Override
    public AbstractFieldElement divide(AbstractFieldElement b)
    {
        // Computes the inverse of b into z, then multiplies it by this limb array in place, using
        // z as both input and output.
        int[] z = new int[8];
        ModularInversion.invert(FieldArithmetic.PRIME, ((FieldElement)b)
            .limbs, z);
        FieldArithmetic.multiply(z, this.limbs, z);
        return new FieldElement(z);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof FieldElement))
        {
            return false;
        }

        FieldElement other = (FieldElement)o;

        int[] magnitude1 = this.limbs;
        int[] magnitude2 = other.limbs;

        // Equal only if all eight limbs match. The scan starts from the most significant limb.
        for (int i = 7; i >= 0; --i)
        {
            if (magnitude1[i] != magnitude2[i])
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public AbstractFieldElement invert()
    {
        int[] z = new int[8];
        ModularInversion.invert(FieldArithmetic.PRIME,
            this.limbs, z);
        return new FieldElement(z);
    }

    @Override
    public boolean isZero()
    {
        int[] x = this.limbs;
        for (int i = 0; i < 8; ++i)
        {
            if (x[i] != 0)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public AbstractFieldElement multiply(AbstractFieldElement b)
    {
        int[] z = new int[8];
        FieldArithmetic.multiply(this.limbs, ((FieldElement)b).limbs, z);
        return new FieldElement(z);
    }

    @Override
    public AbstractFieldElement negate()
    {
        int[] z = new int[8];
        FieldArithmetic.negate(this.limbs, z);
        return new FieldElement(z);
    }

    /*
     * Square root by exponentiation; when the first candidate does not square back to this value,
     * the candidate multiplied by constantLimbs is tried. Returns null when there is no root.
     */
    @Override
    public AbstractFieldElement sqrt()
    {
        // The zero and one cases return this instance itself rather than a copy.
        int[] x1 = this.limbs;

        // Zero and one are their own roots
        boolean zero = true;
        for (int i = 0; i < 8; ++i)
        {
            if (x1[i] != 0)
            {
                zero = false;
                break;
            }
        }
        if (zero || BigIntArrayOps.isOne(x1))
        {
            return this;
        }

        // This is a fixed addition chain: only squarings and multiplications by x1 and by earlier
        // intermediates are used, so x2 ends up as x1 raised to one fixed exponent.
        int[] x2 = new int[8];
        FieldArithmetic.square(x1, x2);
        FieldArithmetic.multiply(x2, x1, x2);
        FieldArithmetic.square(x2, x2);
        FieldArithmetic.multiply(x2, x1, x2);
        int[] t1 = new int[8];
        FieldArithmetic.square(x2, t1);
        FieldArithmetic.multiply(t1, x1, t1);
        int[] t2 = new int[8];
        FieldArithmetic.squareN(t1, 3, t2);
        FieldArithmetic.multiply(t2, x2, t2);
        FieldArithmetic.squareN(t2, 4, x2);
        FieldArithmetic.multiply(x2, t1, x2);
        FieldArithmetic.squareN(x2, 4, t2);
        FieldArithmetic.multiply(t2, t1, t2);
        FieldArithmetic.squareN(t2, 15, t1);
        FieldArithmetic.multiply(t1, t2, t1);
        FieldArithmetic.squareN(t1, 30, t2);
        FieldArithmetic.multiply(t2, t1, t2);
        FieldArithmetic.squareN(t2, 60, t1);
        FieldArithmetic.multiply(t1, t2, t1);
        FieldArithmetic.squareN(t1, 11, t2);
        FieldArithmetic.multiply(t2, x2, t2);
        FieldArithmetic.squareN(t2, 120, x2);
        FieldArithmetic.multiply(x2, t1, x2);
        // The final squaring completes the candidate root in x2. Squaring it again into t1 gives
        // the value to compare with x1.
        FieldArithmetic.square(x2, x2);
        FieldArithmetic.square(x2, t1);

        // Compares from the top limb down. j drops below 0 only when all eight limbs of the
        // candidate's square equal x1.
        int j = 7;
        while (j >= 0)
        {
            if (x1[j] != t1[j])
            {
                break;
            }
            --j;
        }
        if (j < 0)
        {
            return new FieldElement(x2);
        }

        // Second candidate: the first one times constantLimbs, checked the same way.
        FieldArithmetic.multiply(x2, constantLimbs, x2);
        FieldArithmetic.square(x2, t1);
        j = 7;
        while (j >= 0)
        {
            if (x1[j] != t1[j])
            {
                break;
            }
            --j;
        }
        if (j < 0)
        {
            return new FieldElement(x2);
        }

        // Neither candidate squares back to x1, so x1 has no root here, and callers must handle
        // null.
        return null;
    }

    @Override
    public AbstractFieldElement square()
    {
        int[] z = new int[8];
        FieldArithmetic.square(this.limbs, z);
        return new FieldElement(z);
    }

    @Override
    public AbstractFieldElement subtract(AbstractFieldElement b)
    {
        int[] z = new int[8];
        FieldArithmetic.subtract(this.limbs, ((FieldElement)b).limbs, z);
        return new FieldElement(z);
    }

    @Override
    public boolean isOdd()
    {
        return (this.limbs[0] & 1) == 1;
    }

    @Override
    public int hashCode()
    {
        // Equal elements have equal limbs, so they hash the same. The modulus term is the same for
        // every instance.
        return modulus.hashCode() ^ ArrayHashing.hash(this.limbs, 8);
    }

    public FieldElement(BigInteger x)
    {
        // Only values in the range 0 to modulus minus 1 are accepted. For example, x equal to the
        // modulus, or -1, throws.
        if (x == null || x.signum() < 0 || x.compareTo(modulus) >= 0)
        {
            throw new IllegalArgumentException("x value invalid for Curve25519FieldElement");
        }

        this.limbs = FieldArithmetic.fromBigInteger(x);
    }

    protected FieldElement(int[] limbs
    )
    {
        // The array is stored without copying, so later writes to it change this element. Callers
        // must hand over an array they no longer modify.
        this.limbs = limbs;
    }

    @Override
    public BigInteger toBigInteger()
    {
        return BigIntArrayOps.toBigInteger(limbs);
    }

    @Override
    public boolean isOne()
    {
        return BigIntArrayOps.isOne(this.limbs);
    }

    @Override
    public int getFieldSize()
    {
        // Reports the bit length of the modulus, not of this value.
        return modulus.bitLength();
    }
}
