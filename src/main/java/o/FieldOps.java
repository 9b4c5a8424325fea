/*
 * Does arithmetic modulo ORDER on 256-bit values held as eight 32-bit limbs, writing results into
 * caller-supplied arrays. Products and squares are formed as sixteen-limb values and folded back
 * by reduceWide. Sums and differences are corrected with one conditional subtraction or addition
 * of ORDER. Because ORDER's top limb is all ones, a value can reach ORDER only when z[7] is -1, so
 * that cheap test guards the full comparison.
 */
package o;

import java.math.BigInteger;

public final class FieldOps {

	// The modulus, as eight little-endian 32-bit limbs.
	static final int[] ORDER = {-1, -1, -1, 0, 0, 0, 1, -1};
	private static int[] REDUCTION_LIMBS = {1, 0, 0, -2, -1, -1, -2, 1, -2, 1, -2, 1, 1, -2, 2, -2};

	/**
	 * z may be the same array as x or y, because the inputs are read only while filling tt.
	 */
	public static void multiplyMod(int[] x, int[] y, int[] z) {
		int[] tt = new int[16];
		BigIntArrayOps.multiply(x, y, tt);
		reduceWide(tt, z);
	}

	/**
	 * Zero maps to zero rather than ORDER, keeping the result below ORDER. Any other reduced x
	 * becomes ORDER - x.
	 */
	public static void negate(int[] x, int[] z) {
		boolean allZero = true;
		for (int i = 0; i <= 7; i++) {
			if (x[i] != 0) {
				allZero = false;
				break;
			}
		}

		if (allZero) {
			BigIntArrayOps.setZero(z);
		} else {
			BigIntArrayOps.subtract(ORDER, x, z);
		}
	}

	public static void squareMod(int[] x, int[] z) {
		int[] tt = new int[16];
		BigIntArrayOps.square(x, tt);
		reduceWide(tt, z);
	}

	/**
	 * Computes x^(2^count) mod ORDER; for example, count 3 gives x^8. The first square happens
	 * before the count test, so a count of 0 or less acts as 1.
	 */
	public static void squareRepeated(int[] x, int count, int[] z) {
		int[] tt = new int[16];
		BigIntArrayOps.square(x, tt);

		for (; ; ) {

			reduceWide(tt, z);

			if (--count <= 0)
				break;

			BigIntArrayOps.square(z, tt);
		}
	}

	public static void addMod(int[] x, int[] y, int[] z) {

		int c = BigIntArrayOps.add(x, y, z);
		// A carry out of the top limb means the true sum exceeds 2^256 and so ORDER. For reduced
		// inputs one subtraction suffices. It is done by adding 2^256 - ORDER, which is +1, -1,
		// -1, +1 at limbs 0, 3, 6 and 7.
		if (c != 0 || (z[7] == -1 && BigIntArrayOps.isGreaterOrEqual(z, ORDER))) {
			// Wrap the result back into the field.
			long t = (z[0] & 0xFFFFFFFFL) + 1;
			z[0] = (int)t;
			t >>= 32;
			if (t != 0) {
				t += z[1] & 0xFFFFFFFFL;
				z[1] = (int)t;
				t >>= 32;
				t += z[2] & 0xFFFFFFFFL;
				z[2] = (int)t;
				t >>= 32;
			}
			t += (z[3] & 0xFFFFFFFFL) - 1;
			z[3] = (int)t;
			t >>= 32;
			if (t != 0) {
				t += z[4] & 0xFFFFFFFFL;
				z[4] = (int)t;
				t >>= 32;
				t += z[5] & 0xFFFFFFFFL;
				z[5] = (int)t;
				t >>= 32;
			}
			t += (z[6] & 0xFFFFFFFFL) - 1;
			z[6] = (int)t;
			t >>= 32;
			t += (z[7] & 0xFFFFFFFFL) + 1;
			z[7] = (int)t;
		}
	}

	public static void addInPlace(int[] x, int[] z) {

		int c = LimbArithmetic.addLimbs(8, x, z);
		if (c != 0 || (z[7] == -1 && BigIntArrayOps.isGreaterOrEqual(z, ORDER))) {
			reduceOnce(z);
		}
	}

	public static void subMod(int[] x, int[] y, int[] z) {

		int c = BigIntArrayOps.subtract(x, y, z);
		// A borrow means x < y, so ORDER is added back. The else branch catches a result that
		// landed at or above ORDER.
		if (c != 0) {
			LimbArithmetic.addLimbs(8, ORDER, z);
		} else if (z[7] == -1 && BigIntArrayOps.isGreaterOrEqual(z, ORDER)) {

			reduceOnce(z);
		}
	}

	public static int[] fromBigInteger(BigInteger x) {
		int[] z = BigIntArrayOps.toLimbs(x);
		// Values from ORDER up to 2^256 - 1 lose one ORDER.
		if (z[7] == -1 && BigIntArrayOps.isGreaterOrEqual(z, ORDER)) {
			BigIntArrayOps.subtractInPlace(ORDER, z);
		}

		return z;
	}

	/**
	 * Adds x * 2^256 mod ORDER by applying the 2^256 - ORDER limb pattern scaled by x, with x read
	 * as unsigned. This folds a carry that overflowed the top limb back into the value. A
	 * remaining carry, or a result at or above ORDER, costs one more subtraction.
	 */
	public static void addScalar(int x, int[] z) {
		long c = 0;
		if (x != 0) {
			long x64 = x & 0xFFFFFFFFL;
			c = (z[0] & 0xFFFFFFFFL) + x64;
			z[0] = (int)c;
			c >>= 32;
			if (c != 0) {
				c += z[1] & 0xFFFFFFFFL;
				z[1] = (int)c;
				c >>= 32;
				c += z[2] & 0xFFFFFFFFL;
				z[2] = (int)c;
				c >>= 32;
			}
			c += ((z[3] & 0xFFFFFFFFL) - x64);
			z[3] = (int)c;
			c >>= 32;
			if (c != 0) {
				c += z[4] & 0xFFFFFFFFL;
				z[4] = (int)c;
				c >>= 32;
				c += z[5] & 0xFFFFFFFFL;
				z[5] = (int)c;
				c >>= 32;
			}
			c += ((z[6] & 0xFFFFFFFFL) - x64);
			z[6] = (int)c;
			c >>= 32;
			c += ((z[7] & 0xFFFFFFFFL) + x64);
			z[7] = (int)c;
			c >>= 32;
		}
		if (c != 0 || (z[7] == -1 && BigIntArrayOps.isGreaterOrEqual(z, ORDER))) {
			reduceOnce(z);
		}
	}

	public static void normalize(int[] x, int[] z) {
		if (LimbArithmetic.addLimbsScalar(8, x, 0, z) != 0 || (z[7] == -1 && BigIntArrayOps.isGreaterOrEqual(z, ORDER))) {
			reduceOnce(z);
		}
	}

	public static void multiplyModFast(int[] x, int[] y, int[] z) {

		int c = BigIntArrayOps.multiplyCarry(x, y, z);
		// Works on a sixteen-limb z. REDUCTION_LIMBS is added when the product carried out, or
		// when the top limb is 0xFFFFFFFE or above and needsReduction confirms it.
		if (c != 0 || (z[15] >>> 1 >= Integer.MAX_VALUE && LimbArithmetic.needsReduction(16, z, REDUCTION_LIMBS))) {

			LimbArithmetic.addReduction(16, REDUCTION_LIMBS, z);
		}
	}

	// Subtracts the modulus once.
	private static void reduceOnce(int[] z) {
		long c = (z[0] & 0xFFFFFFFFL) + 1;
		z[0] = (int)c;
		c >>= 32;
		if (c != 0) {
			c += z[1] & 0xFFFFFFFFL;
			z[1] = (int)c;
			c >>= 32;
			c += z[2] & 0xFFFFFFFFL;
			z[2] = (int)c;
			c >>= 32;
		}
		c += ((z[3] & 0xFFFFFFFFL) - 1);
		z[3] = (int)c;
		c >>= 32;
		if (c != 0) {
			c += z[4] & 0xFFFFFFFFL;
			z[4] = (int)c;
			c >>= 32;
			c += z[5] & 0xFFFFFFFFL;
			z[5] = (int)c;
			c >>= 32;
		}
		c += ((z[6] & 0xFFFFFFFFL) - 1);
		z[6] = (int)c;
		c >>= 32;
		c += ((z[7] & 0xFFFFFFFFL) + 1);
		z[7] = (int)c;
	}

	/**
	 * Folds the high limbs xx[8..15] into the low eight through the sums t0 to t7. The running
	 * carry is kept in the signed accumulator cc, whose arithmetic shift lets a column go negative
	 * and borrow from the next. The adjusted last carry goes to addScalar, which folds it in as a
	 * multiple of 2^256 and leaves z below ORDER.
	 */
	public static void reduceWide(int[] xx, int[] z) {
		long xx08 = xx[8], xx09 = xx[9] & 0xFFFFFFFFL, xx10 = xx[10] & 0xFFFFFFFFL, xx11 = xx[11] & 0xFFFFFFFFL;
		long xx12 = xx[12] & 0xFFFFFFFFL, xx13 = xx[13] & 0xFFFFFFFFL, xx14 = xx[14] & 0xFFFFFFFFL, xx15 = xx[15] & 0xFFFFFFFFL;

		long t0 = (xx09 + xx10), t1 = (xx11 + xx12), t2 = (xx12 + xx13), t3 = (xx13 + xx14);
		long t4 = (xx14 + xx15), t5 = (xx08 & 0xFFFFFFFFL) - 6, t6 = xx10 + xx11 - xx15;
		long t7 = t3 - (xx09 + t5);

		long cc = (xx[0] & 0xFFFFFFFFL) - t1 - t7;
		z[0] = (int)cc;
		cc >>= 32;
		cc += (xx[1] & 0xFFFFFFFFL) + t0 - t2 - t4;
		z[1] = (int)cc;
		cc >>= 32;
		cc += (xx[2] & 0xFFFFFFFFL) + t6 - t3;
		z[2] = (int)cc;
		cc >>= 32;
		cc += (xx[3] & 0xFFFFFFFFL) + (t1 << 1) + t7 - t4;
		z[3] = (int)cc;
		cc >>= 32;
		cc += (xx[4] & 0xFFFFFFFFL) + (t2 << 1) + xx14 - t0;
		z[4] = (int)cc;
		cc >>= 32;
		cc += (xx[5] & 0xFFFFFFFFL) + (t3 << 1) - t6;
		z[5] = (int)cc;
		cc >>= 32;
		cc += (xx[6] & 0xFFFFFFFFL) + (t4 << 1) + t7;
		z[6] = (int)cc;
		cc >>= 32;
		cc += (xx[7] & 0xFFFFFFFFL) + (xx15 << 1) + t5 - t6 - t2;
		z[7] = (int)cc;
		cc >>= 32;

		addScalar((int)(cc + 6), z);
	}
}
