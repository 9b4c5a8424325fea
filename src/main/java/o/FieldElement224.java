/*
 * Represents an element of a prime field as seven 32-bit limbs and implements the FieldElement
 * operations on it. Each arithmetic call allocates a fresh seven-word array, has Field224 or
 * ModularInverse fill it and wraps it in a new instance, so the operands are left as they were.
 * sqrt is the one involved routine: it runs an exponent test, then starts a ladder built on
 * stepLadder from a random value drawn below the prime.
 */
package o;

import java.math.BigInteger;
import java.util.Random;

public final class FieldElement224 extends FieldElement.Modular
{

    /**
     * Read once from Field224. It bounds the BigInteger constructor and drives getFieldSize and
     * hashCode, so it is shared by every instance.
     */
    private static BigInteger modulus = Field224.PRIME;
    protected int[] limbs;

    public FieldElement224()
    {
        limbs = new int[7];
    }

    @Override
    public FieldElement add(FieldElement other)
    {
        int result[] = new int[7];
        Field224.add(limbs, ((FieldElement224)other).limbs, result);
        return new FieldElement224(result);
    }

    @Override
    public FieldElement addOne()
    {
        int result[] = new int[7];
        Field224.addOne(limbs, result);
        return new FieldElement224(result);
    }

    @Override
    public FieldElement divide(FieldElement other)
    {
        int result[] = new int[7];
        // Inverts the divisor into result and then multiplies in place, so result is both an input
        // and the output of multiply.
        ModularInverse.invert(Field224.PRIME_WORDS, ((FieldElement224)other).limbs, result);
        Field224.multiply(result, limbs, result);
        return new FieldElement224(result);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof FieldElement224))
        {
            return false;
        } else
        {
            FieldElement224 that = (FieldElement224)obj;
            for (int i = 6; i >= 0; i--)
            {
                if (limbs[i] != that.limbs[i])
                {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public FieldElement invert()
    {
        int result[] = new int[7];
        ModularInverse.invert(Field224.PRIME_WORDS, limbs, result);
        return new FieldElement224(result);
    }

    @Override
    public boolean isZero()
    {
        int words[] = limbs;
        for (int i = 0; i < 7; i++)
        {
            if (words[i] != 0)
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public FieldElement multiply(FieldElement other)
    {
        int result[] = new int[7];
        Field224.multiply(limbs, ((FieldElement224)other).limbs, result);
        return new FieldElement224(result);
    }

    @Override
    public FieldElement negate()
    {
        int result[] = new int[7];
        Field224.negate(limbs, result);
        return new FieldElement224(result);
    }

    @Override
    public FieldElement sqrt()
    {
        int x[] = limbs;
        boolean zero = true;
        for (int i = 0; i < 7; i++)
        {
            if (x[i] != 0)
            {
                zero = false;
                break;
            }
        }

        // Zero and one are their own square roots, so the element itself is returned with no
        // random draw.
        if (!zero && !Limbs224.isOne(x))
        {
            int negated[] = new int[7];
            // negated holds −x and is used both as the starting w and as a factor in each
            // combining step below.
            Field224.negate(x, negated);
            int prime[] = Field224.PRIME_WORDS;
            int length = prime.length;
            Random random = new Random();
            int candidate[] = new int[length];
            int last = length - 1;
            int mask = prime[last];
            // ORing the top prime word with shifted copies spreads its highest set bit downward,
            // and the later spread >>> 16 fills the rest. For a top word 0x00400000 this gives
            // 0x00600000, 0x00780000, 0x007F8000, then spread 0x007FFF80 and the mask 0x007FFFFF.
            mask |= mask >>> 1;
            mask |= mask >>> 2;
            mask |= mask >>> 4;
            int spread = mask | mask >>> 8;
            // draw a random value below the prime
            do
            {
                for (int i = 0; i != length; i++)
                {
                    candidate[i] = random.nextInt();
                }

                // Clearing the bits above the prime's top bit narrows the draw; any value still at
                // or above the prime is rejected and drawn again.
                candidate[last] &= spread >>> 16 | spread;
            } while (LimbArithmetic.isGreaterOrEqual(length, candidate, prime));
            int scratch[] = new int[7];
            int saved[] = new int[7];
            int power[] = new int[7];
            Limbs224.copy(x, power);
            // Each pass raises power to 2^(2^j) and multiplies by its previous value, doubling the
            // run of ones in the exponent: x, x^3, x^15, x^255 and so on up to x^(2^128−1) after
            // seven passes. The 95 squarings then give x^(2^95·(2^128−1)).
            for (int j = 0; j < 7; j++)
            {
                Limbs224.copy(power, saved);
                Field224.squareN(power, 1 << j, power);
                Field224.multiply(power, saved, power);
            }

            Field224.squareN(power, 95, power);
            // not a quadratic residue
            if (!Limbs224.isOne(power))
            {
                return null;
            }
            do
            {
                int u[] = new int[7];
                Limbs224.copy(candidate, u);
                int v[] = new int[7];
                v[0] = 1;
                int w[] = new int[7];
                Limbs224.copy(negated, w);
                int uSaved[] = new int[7];
                int vSaved[] = new int[7];
                int step = 0;
                // Each round saves (u, v), applies stepLadder 2^step times, then combines the
                // saved pair with the advanced one; each attempt starts from u = candidate, v = 1,
                // w = −x.
                while (step < 7) 
                {
                    Limbs224.copy(u, uSaved);
                    Limbs224.copy(v, vSaved);
                    int remaining = 1 << step;
                    // The counter is decremented before the test, so the body runs exactly 2^step
                    // times; for step 2, next takes 3, 2, 1 and 0 and the loop breaks at −1.
                    do
                    {
                        int next = remaining - 1;
                        remaining = next;
                        if (next < 0)
                        {
                            break;
                        }
                        stepLadder(u, v, w, scratch);
                        remaining = next;
                    } while (true);
                    // Sets u = u·uSaved + v·vSaved·(−x) and v = v·uSaved + u·vSaved, then resets w
                    // to v²·(−x). The u·vSaved product must be taken before u is overwritten.
                    Field224.multiply(v, vSaved, scratch);
                    Field224.multiply(scratch, negated, scratch);
                    Field224.multiply(u, uSaved, w);
                    Field224.add(w, scratch, w);
                    Field224.multiply(u, vSaved, scratch);
                    Limbs224.copy(w, u);
                    Field224.multiply(v, uSaved, v);
                    Field224.add(v, scratch, v);
                    Field224.square(v, w);
                    Field224.multiply(w, negated, w);
                    step++;
                }
                int uPrevious[] = new int[7];
                int vPrevious[] = new int[7];
                boolean found = false;
                // Up to 95 single ladder steps. When u reaches zero, the pair from the step before
                // gives the root as uPrevious / vPrevious, left in scratch.
                for (int attempt = 1; attempt < 96; attempt++)
                {
                    Limbs224.copy(u, uPrevious);
                    Limbs224.copy(v, vPrevious);
                    stepLadder(u, v, w, scratch);
                    boolean uZero = true;
                    for (int i = 0; i < 7; i++)
                    {
                        if (u[i] != 0)
                        {
                            uZero = false;
                            break;
                        }
                    }

                    if (uZero)
                    {
                        ModularInverse.invert(Field224.PRIME_WORDS, vPrevious, scratch);
                        Field224.multiply(scratch, uPrevious, scratch);
                        found = true;
                        break;
                    }
                }

                if (found)
                {
                    // The root is squared into candidate, reused as spare space, and compared with
                    // x; a mismatch returns null rather than trying again.
                    Field224.square(scratch, candidate);
                    for (int i = 6; i >= 0; i--)
                    {
                        if (x[i] != candidate[i])
                        {
                            return null;
                        }
                    }

                    return new FieldElement224(scratch);
                }
                Field224.addOne(candidate, candidate);
            } while (true);
        } else
        {
            return this;
        }
    }

    @Override
    public FieldElement square()
    {
        int result[] = new int[7];
        Field224.square(limbs, result);
        return new FieldElement224(result);
    }

    @Override
    public FieldElement subtract(FieldElement other)
    {
        int result[] = new int[7];
        Field224.subtract(limbs, ((FieldElement224)other).limbs, result);
        return new FieldElement224(result);
    }

    @Override
    public boolean isOdd()
    {
        return (limbs[0] & 1) == 1;
    }

    public FieldElement224(BigInteger value)
    {
        // Rejects null, negative values and any value at or above the modulus, so elements built
        // this way hold a value in [0, modulus).
        if (value == null || value.signum() < 0 || value.compareTo(modulus) >= 0)
        {
            throw new IllegalArgumentException("x value invalid for SecP224R1FieldElement");
        } else
        {
            limbs = Field224.fromBigInteger(value);
            return;
        }
    }

    protected FieldElement224(int words[])
    {
        limbs = words;
    }

    /**
     * Updates (x, y, z) in place to (z + x², 2xy, 4·z·x²) using the old values. y is formed first,
     * while x is still unchanged, and scratch keeps the old x² for both later uses.
     */
    private static void stepLadder(int x[], int y[], int z[], int scratch[])
    {
        Field224.multiply(y, x, y);
        Field224.twice(y, y);
        Field224.square(x, scratch);
        Field224.add(z, scratch, x);
        Field224.multiply(z, scratch, z);
        // Doubles z by a one-bit shift; reduce32 takes the shift's returned word to bring z back
        // into range. The second doubling scales z by four in all.
        Field224.reduce32(LimbArithmetic.shiftLeftOne(7, z), z);
        Field224.twice(z, z);
    }

    @Override
    public BigInteger toBigInteger()
    {
        return Limbs224.toBigInteger(limbs);
    }

    @Override
    public boolean isOne()
    {
        return Limbs224.isOne(limbs);
    }

    @Override
    public int getFieldSize()
    {
        return modulus.bitLength();
    }

    @Override
    public int hashCode()
    {
        return modulus.hashCode() ^ IntArrayHash.hash(limbs, 7);
    }
}
