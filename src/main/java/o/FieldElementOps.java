/*
 * Performs modular arithmetic on values held as five 32-bit limbs, least significant first, with
 * the modulus stored in foldConstant. Products and squares go into a ten-limb buffer that reduce
 * folds back to five limbs. Add, double and increment run the plain limb operation and then
 * correct with a single-word add when a carry leaves the top limb or the result reaches the
 * modulus; subtract corrects a borrow with a single-word subtract. The z[4] == -1 test is a cheap
 * gate, so the full comparison runs only when the top limb is all ones.
 */
package o;

import java.math.BigInteger;

public final class FieldElementOps
{
    static final int[] foldConstant;
    private static final int[] negPrimeLimbs;
    private static int[] primeLimbs;

    public static void multiply(final int[] x, final int[] y, final int[] z) {
        final int[] wide = new int[10];
        Limbs160.multiply(x, y, wide);
        reduce(wide, z);
    }

    public static void multiplyAddToWide(final int[] x, final int[] y, final int[] zz) {
        // Corrects the ten-limb accumulator when the multiply-add carried out of limb 9, or when
        // the top limb is all ones and the value is at least primeLimbs, by adding the seven limbs
        // of negPrimeLimbs and rippling any carry through limbs 7 to 9.
        if (Limbs160.multiplyAdd(x, y, zz) != 0 || (zz[9] == -1 && LimbArithmetic.greaterOrEqual(10, zz, FieldElementOps.primeLimbs))) {
            final int[] negPrimeLimbs = FieldElementOps.negPrimeLimbs;
            if (LimbArithmetic.addTo(negPrimeLimbs.length, negPrimeLimbs, zz) != 0) {
                // propagate the carry into the upper limbs
                for (int i = negPrimeLimbs.length; i < 10 && ++zz[i] == 0; ++i) {
                }
            }
        }
    }

    public static void negate(final int[] x, final int[] z) {
        boolean isZero = true;
        for (int i = 0; i < 5; ++i) {
            if (x[i] != 0) {
                isZero = false;
                break;
            }
        }
        // A zero input yields zero rather than the modulus minus zero, which keeps every result
        // below the modulus.
        if (isZero) {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
            return;
        }
        Limbs160.subtract(FieldElementOps.foldConstant, x, z);
    }

    // folds a single overflow word back into the low limbs
    public static void reduceWord(final int word, final int[] z) {
        if (word != 0) {
            final long value = (long)word & 0xFFFFFFFFL;
            // The overflow word is folded in as word times 21389 at limb 0 plus word at limb 1;
            // for word = 1 and z all zero this leaves z[0] = 21389 and z[1] = 1.
            final long c0 = 21389L * value + (0xFFFFFFFFL & (long)z[0]);
            z[0] = (int)c0;
            final long c1 = (c0 >>> 32) + (value + (0xFFFFFFFFL & (long)z[1]));
            z[1] = (int)c1;
            final long c2 = (c1 >>> 32) + (0xFFFFFFFFL & (long)z[2]);
            z[2] = (int)c2;
            // A carry out of limb 2 is rippled upward from limb 3; if it runs off the top limb,
            // one more single-word add folds it back in.
            if (((c2 >>> 32 != 0L) ? LimbArithmetic.incrementAt(5, z, 0, 3) : 0) != 0) {
                LimbArithmetic.addWord(5, 21389, z);
                return;
            }
        }
        if (z[4] == -1 && Limbs160.greaterOrEqual(z, FieldElementOps.foldConstant)) {
            LimbArithmetic.addWord(5, 21389, z);
        }
    }

    public static void square(final int[] x, final int[] z) {
        final int[] wide = new int[10];
        Limbs160.square(x, wide);
        reduce(wide, z);
    }

    public static void squareRepeated(final int[] x, final int n, final int[] z) {
        final int[] wide = new int[10];
        Limbs160.square(x, wide);
        // Squares n times: for n = 3 the loop reduces three squarings and stops when next reaches
        // 0, and any n of 1 or less still squares once.
        int remaining = n;
        while (true) {
            reduce(wide, z);
            final int next = remaining - 1;
            if (next <= 0) {
                break;
            }
            Limbs160.square(z, wide);
            remaining = next;
        }
    }

    public static void reduce(final int[] xx, final int[] z) {
        if (Limbs160.foldCarry(Limbs160.foldHigh(xx, xx, z), z) != 0 || (z[4] == -1 && Limbs160.greaterOrEqual(z, FieldElementOps.foldConstant))) {
            LimbArithmetic.addWord(5, 21389, z);
        }
    }

    public static void subtract(final int[] x, final int[] y, final int[] z) {
        if (Limbs160.subtract(x, y, z) != 0) {
            LimbArithmetic.subtractWord(5, 21389, z);
        }
    }

    public static void add(final int[] x, final int[] y, final int[] z) {
        if (Limbs160.add(x, y, z) != 0 || (z[4] == -1 && Limbs160.greaterOrEqual(z, FieldElementOps.foldConstant))) {
            LimbArithmetic.addWord(5, 21389, z);
        }
    }

    public static void addOne(final int[] x, final int[] z) {
        if (LimbArithmetic.increment(5, x, z) != 0 || (z[4] == -1 && Limbs160.greaterOrEqual(z, FieldElementOps.foldConstant))) {
            LimbArithmetic.addWord(5, 21389, z);
        }
    }

    public static void twice(final int[] x, final int[] z) {
        if (LimbArithmetic.shiftUpBit(5, x, 0, z) != 0 || (z[4] == -1 && Limbs160.greaterOrEqual(z, FieldElementOps.foldConstant))) {
            LimbArithmetic.addWord(5, 21389, z);
        }
    }

    public static int[] fromBigInteger(final BigInteger value) {
        final int[] z = Limbs160.fromBigInteger(value);
        // Subtracts the modulus at most once, which leaves a value below it whenever the five
        // limbs held less than twice the modulus.
        if (z[4] == -1) {
            final int[] foldConstant = FieldElementOps.foldConstant;
            if (Limbs160.greaterOrEqual(z, foldConstant)) {
                Limbs160.subtractFrom(foldConstant, z);
            }
        }
        return z;
    }

    static {
        foldConstant = new int[] { -21389, -2, -1, -1, -1 };
        FieldElementOps.primeLimbs = new int[] { 457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1 };
        negPrimeLimbs = new int[] { -457489321, -42779, -2, -1, -1, 42777, 2 };
    }
}
