/*
 * Performs arithmetic on 8-limb int arrays (limb 0 least significant, as the carry chains show),
 * keeping results below the bound held in EMPTY. multiply, square and squareTimes build a 16-limb
 * product with BigIntArrayOps and pass it to reduce, which folds the upper half into the lower
 * half and hands its final carry to addCarry. addCarry, addMod, normalize and reduceWide call
 * addModulus when a carry escapes or the result compares at or above EMPTY. subtract applies the
 * opposite limb pattern after a borrow.
 */
package support;

import java.math.BigInteger;

public final class FieldElementOps
{
    /**
     * Eight-limb bound that results are compared against. Its top limb is 0xFFFFFFFE, so the
     * checks first test ans[7] >>> 1 >= 0x7FFFFFFF, which holds only for top limbs 0xFFFFFFFE and
     * 0xFFFFFFFF, before running the full isAtLeast comparison.
     */
    static final int[] EMPTY;
    /**
     * Sixteen-limb constant read only by add, both as the comparison bound and as the value copied
     * into ans.
     */
    private static int[] scratch;

    public static void add(int[] fn, int[] fn1, int[] ans)
    {
        // Works on 16 limbs: when addWideInto reports a carry, or the top limb passes the quick
        // filter and the sum is at least scratch, ans is overwritten with scratch.
        if(BigIntArrayOps.addWideInto(fn, fn1, ans) != 0 || ans[15] >>> 1 >= 2147483647 && LimbArithmetic.isAtLeast(16, ans, scratch)) LimbArithmetic.copyLimbs(16, scratch, ans);
    }

    // Folds a carry word back into the 8-limb value.
    public static void addCarry(int i, int[] cs)
    {
        // A nonzero carry c is added as +c at limb 0, -c at limb 2, +c at limb 3 and +c at limb 7.
        // The signed shift lets the borrow from limb 2 move up as -1, and limbs 1 and 4 to 6 are
        // touched only when a carry actually reaches them.
        long l=0;
        if(i != 0) {
            long carry = (i) & 0xffffffffL;
            long x0 = (cs[0] & 0xffffffffL) + carry;
            cs[0] = (int)x0;
            long x1 = x0 >> 32;
            if(x1 != 0) {
                x1 = x1 + (cs[1] & 0xffffffffL);
                cs[1] = (int)x1;
                x1 >>= 32;
            }
            x1 += (cs[2] & 0xffffffffL) - carry;
            cs[2] = (int)x1;
            x1 = (x1 >> 32) + (cs[3] & 0xffffffffL) + carry;
            cs[3] = (int)x1;
            x1 >>= 32;
            if(x1 != 0) {
                x1 = x1 + (cs[4] & 0xffffffffL);
                cs[4] = (int)x1;
                x1 = (x1 >> 32) + (cs[5] & 0xffffffffL);
                cs[5] = (int)x1;
                x1 = (x1 >> 32) + (cs[6] & 0xffffffffL);
                cs[6] = (int)x1;
                x1 >>= 32;
            }
            x1 += (cs[7] & 0xffffffffL) + carry;
            cs[7] = (int)x1;
            l = x1 >> 32;
        }
        // l is the carry out of limb 7; with i == 0 only the comparison against EMPTY runs.
        if(l != 0 || cs[7] >>> 1 >= 2147483647 && BigIntArrayOps.isAtLeast(cs, EMPTY)) addModulus(cs);
    }

    /**
     * Adds the same limb pattern that addCarry uses with c = 1 (+1, -1, +1, +1 at limbs 0, 2, 3,
     * 7); a carry out of limb 7 is not kept.
     */
    private static void addModulus(int[] fn)
    {
        long l = (fn[0] & 0xffffffffL) + 1;
        fn[0] = (int)l;
        l >>= 32;
        if(l != 0) {
            l += (fn[1] & 0xffffffffL);
            fn[1] = (int)l;
            l >>= 32;
        }
        l += (fn[2] & 0xffffffffL) - 1;
        fn[2] = (int)l;
        l = (l >> 32) + (fn[3] & 0xffffffffL) + 1;
        fn[3] = (int)l;
        l >>= 32;
        if(l != 0) {
            l = l + (fn[4] & 0xffffffffL);
            fn[4] = (int)l;
            l = (l >> 32) + (fn[5] & 0xffffffffL);
            fn[5] = (int)l;
            l = (l >> 32) + (fn[6] & 0xffffffffL);
            fn[6] = (int)l;
            l >>= 32;
        }
        l += (0xffffffffL & fn[7]) + 1;
        fn[7] = (int)l;
    }

    public static void addMod(int[] fn, int[] fn1, int[] ans)
    {
        if(BigIntArrayOps.addInto(fn, fn1, ans) != 0 || ans[7] >>> 1 >= 2147483647 && BigIntArrayOps.isAtLeast(ans, EMPTY)) addModulus(ans);
    }

    /**
     * A zero input gives zero; any other input gives EMPTY minus fn.
     */
    public static void invert(int[] fn, int[] ans)
    {
        boolean flag=true;
        for(int i = 0; i < 8; ++i)
            if(fn[i] != 0) {
                flag = false;
                break;
            }
        if(flag)
            BigIntArrayOps.clear(ans);
        else
            BigIntArrayOps.subtractInto(EMPTY, fn, ans);
    }

    public static void multiply(int[] fn, int[] fn1, int[] ans)
    {
        int[] ls=new int[16];
        BigIntArrayOps.multiply(fn, fn1, ls);
        reduce(ls, ans);
    }

    public static void normalize(int[] fn, int[] ans)
    {
        if(LimbArithmetic.mulSmall(8, fn, ans) != 0 || ans[7] >>> 1 >= 2147483647 && BigIntArrayOps.isAtLeast(ans, EMPTY)) addModulus(ans);
    }

    // Folds a 16-limb value into 8 limbs.
    public static void reduce(int[] ls, int[] ans)
    {
        // Each upper limb is widened to a long, so sums of several limbs and the negative terms in
        // limbs 2 to 4 fit, and >> 32 carries or borrows with sign. Example: if ls[8..15] are all
        // zero, every v is zero, ans gets ls[0..7] unchanged and addCarry(0) only runs the EMPTY
        // check.
        long v6 = ls[8] & 0xffffffffL;
        long v7 = ls[9] & 0xffffffffL;
        long v8 = ls[10] & 0xffffffffL;
        long v9 = ls[11] & 0xffffffffL;
        long v10 = ls[12] & 0xffffffffL;
        long v11 = ls[13] & 0xffffffffL;
        long v12 = ls[14] & 0xffffffffL;
        long v13 = ls[15] & 0xffffffffL;
        long v14 = v8 + v9;
        long v15 = v11 + v12;
        long v16 = v15 + (v13 << 1);
        long v17 = v10 + v13;
        long v18 = v6 + v7 + v15;
        long v19 = v14 + v17 + v18;
        long v40 = (ls[0] & 0xffffffffL) + v19 + v11 + v12 + v13;
        ans[0] = (int)v40;
        long v41 = (ls[1] & 0xffffffffL) + ((v40 >> 32) + (v19 - v6) + v12 + v13);
        ans[1] = (int)v41;
        long v42 = (ls[2] & 0xffffffffL) + ((v41 >> 32) - v18);
        ans[2] = (int)v42;
        long v43 = (ls[3] & 0xffffffffL) + ((v42 >> 32) + v19 - v7 - v8 + v11);
        ans[3] = (int)v43;
        long v44 = (ls[4] & 0xffffffffL) + ((v43 >> 32) + v19 - v14 - v6 + v12);
        ans[4] = (int)v44;
        long v45 = (ls[5] & 0xffffffffL) + ((v44 >> 32) + v16 + v8);
        ans[5] = (int)v45;
        long v46 = (ls[6] & 0xffffffffL) + ((v45 >> 32) + v9 + v12 + v13);
        ans[6] = (int)v46;
        long v47 = (ls[7] & 0xffffffffL) + ((v46 >> 32) + v19 + v16 + v10);
        ans[7] = (int)v47;
        // The leftover carry of limb 7 is folded back in by addCarry.
        addCarry((int)(v47 >> 32), ans);
    }

    public static void reduceWide(int[] ls, int[] ans)
    {
        if(LimbArithmetic.mulSmallAdd(8, ls, 0, ans) != 0 || ans[7] >>> 1 >= 2147483647 && BigIntArrayOps.isAtLeast(ans, EMPTY)) addModulus(ans);
    }

    public static void square(int[] fn, int[] ans)
    {
        int[] ls=new int[16];
        BigIntArrayOps.square(fn, ls);
        reduce(ls, ans);
    }

    /**
     * The do-while reduces at least once, so i <= 0 acts like i = 1; with i = 3 the value is
     * squared and reduced three times.
     */
    public static void squareTimes(int[] fn, int i, int[] ans)
    {
        int[] ls=new int[16];
        BigIntArrayOps.square(fn, ls);
        do
        {
            reduce(ls, ans);
            i -= 1;
            if(i <= 0) break;
            BigIntArrayOps.square(ans, ls);
        } while(true);
    }

    public static void subtract(int[] ls, int[] ls1, int[] ans)
    {
        // On a borrow, adds -1, +1, -1, -1 at limbs 0, 2, 3, 7, the negative of the addModulus
        // pattern.
        if(BigIntArrayOps.subtractInto(ls, ls1, ans) != 0) {
            long x0 = (ans[0] & 0xffffffffL) - 1;
            ans[0] = (int)x0;
            x0 >>= 32;
            if(x0 != 0) {
                x0 = x0 + (ans[1] & 0xffffffffL);
                ans[1] = (int)x0;
                x0 >>= 32;
            }
            x0 += 1 + (ans[2] & 0xffffffffL);
            ans[2] = (int)x0;
            x0 = (x0 >> 32) - 1 + (ans[3] & 0xffffffffL);
            ans[3] = (int)x0;
            x0 >>= 32;
            if(x0 != 0) {
                x0 = x0 + (ans[4] & 0xffffffffL);
                ans[4] = (int)x0;
                x0 = (x0 >> 32) + (ans[5] & 0xffffffffL);
                ans[5] = (int)x0;
                x0 = (x0 >> 32) + (ans[6] & 0xffffffffL);
                ans[6] = (int)x0;
                x0 >>= 32;
            }
            x0 = x0 + (0xffffffffL & ans[7]) - 1;
            ans[7] = (int)x0;
        }
    }

    public static int[] fromBigInteger(BigInteger bi)
    {
        int[] x=BigIntArrayOps.fromBigInteger(bi);
        // A converted value at or above EMPTY is overwritten with EMPTY's limbs.
        if(x[7] >>> 1 >= 2147483647 && BigIntArrayOps.isAtLeast(x, EMPTY)) {
            BigIntArrayOps.copy(EMPTY, x);
        }
        return x;
    }

    static
    {
        EMPTY = new int[] { -1, -1, 0, -1, -1, -1, -1, -2 };
        scratch = new int[] { 1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2 };
    }
}
