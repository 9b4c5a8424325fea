/*
 * Does modular arithmetic over the prime p = 2^256 − 2^32 − 977, held as eight little-endian
 * 32-bit limbs in int arrays, with 16-limb arrays for unreduced products. Most methods run one
 * operation from BigInt_ or LimbArithmetic, then correct the result when that operation returns
 * nonzero, or when the top limb is all ones and a further check against modulus holds. Callers
 * supply the output array z; the multiply and square paths allocate a temporary 16-limb product.
 */
package o;

import java.math.BigInteger;

public final class Secp256k1Field {
    /**
     * 10-limb constant that addMod adds when its 16-limb result needs correcting; a carry out of
     * these limbs is then carried by hand through limbs 10 to 15.
     */
    private static final int[] zeroLimbs = {-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};
    /**
     * 16-limb bound compared against z in addMod when z's top limb is all ones.
     */
    private static int[] extraLimbs = {954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
    /**
     * p's top limb is all ones, so any 8-limb value at or above p also has z[7] == -1; that cheap
     * test comes before every comparison against modulus.
     */
    final static int[] modulus = {-977, -2, -1, -1, -1, -1, -1, -1};

    public static int[] fromBigInteger(BigInteger value) {
        int[] z = BigInt_.asInterface(value);
        if (z[7] == -1 && BigInt_.asInterface(z, modulus)) {
            BigInt_.onConnectionSuspended(modulus, z);
        }
        return z;
    }

    public static void addMod(int[] x, int[] y, int[] z) {
        if (BigInt_.write(x, y, z) != 0 || z[15] == -1 && LimbArithmetic.asInterface(16, z, extraLimbs)) {
            int[] limbs = zeroLimbs;
            if (LimbArithmetic.onTransact(limbs.length, limbs, z) != 0) {
                int length = limbs.length;
                // propagate the carry into the higher limbs
                while (length < 16) {
                    int next = z[length] + 1;
                    z[length] = next;
                    if (next == 0) {
                        length++;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    public static void addSmallMod(int value, int[] z) {
        if (value != 0) {
            // Adds value * (2^32 + 977), treating value as unsigned: 977*value goes into limb 0
            // and value into limb 1, with carries through limb 2. Because 2^256 ≡ 2^32 + 977 mod
            // p, this equals adding value*2^256.
            long small = ((long) value) & 4294967295L;
            long sum0 = small * 977 + (((long) z[0]) & 4294967295L);
            z[0] = (int) sum0;
            long sum1 = (sum0 >>> 32) + (small + (4294967295L & ((long) z[1])));
            z[1] = (int) sum1;
            long sum2 = ((sum1 >>> 32) & 4294967295L) + (4294967295L & ((long) z[2]));
            z[2] = (int) sum2;
            // If limb 2 still carries, a helper continues from limb 3, and when it returns nonzero
            // the 977 correction is applied once.
            if ((sum2 >>> 32) != 0 && LimbArithmetic.asBinder(8, z, 0, 3) != 0) {
                LimbArithmetic.read(8, 977, z);
                return;
            }
        }
        // A zero value skips the fold and only gets this range check.
        if (z[7] == -1 && BigInt_.asInterface(z, modulus)) {
            LimbArithmetic.read(8, 977, z);
        }
    }

    public static void combineMod(int[] x, int[] y, int[] z) {
        if (BigInt_.RemoteActionCompatParcelizer(x, y, z) != 0 || z[7] == -1 && BigInt_.asInterface(z, modulus)) {
            LimbArithmetic.read(8, 977, z);
        }
    }

    public static void multiplyAndReduce(int[] x, int[] y, int[] z) {
        int[] product = new int[16];
        // The full 16-limb product is formed first and only then reduced into z.
        BigInt_.asInterface(x, y, product);
        reduceProduct(product, z);
    }

    public static void multiplyMod(int[] x, int[] y, int[] z) {
        if (BigInt_.IconCompatParcelizer(x, y, z) != 0) {
            LimbArithmetic.asInterface(8, 977, z);
        }
    }

    /**
     * An all-zero input takes its own branch, so the modulus-based path only ever sees nonzero
     * values.
     */
    public static void normalize(int[] x, int[] z) {
        boolean isZero = true;
        int index = 0;
        while (true) {
            if (index >= 8) {
                break;
            } else if (x[index] != 0) {
                isZero = false;
                break;
            } else {
                index++;
            }
        }
        if (isZero) {
            BigInt_.asInterface(z);
        } else {
            BigInt_.IconCompatParcelizer(modulus, x, z);
        }
    }

    public static void reduceProduct(int[] product, int[] z) {
        // Takes a 16-limb product and writes an 8-limb result to z, with the same final correction
        // as the other methods.
        if (BigInt_.asBinder(BigInt_.read(product, product, z), z) != 0 || z[7] == -1 && BigInt_.asInterface(z, modulus)) {
            LimbArithmetic.read(8, 977, z);
        }
    }

    public static void reduceFrom(int[] x, int[] z) {
        if (LimbArithmetic.asBinder(8, x, 0, z) != 0 || z[7] == -1 && BigInt_.asInterface(z, modulus)) {
            LimbArithmetic.read(8, 977, z);
        }
    }

    public static void reduce(int[] x, int[] z) {
        if (LimbArithmetic.asBinder(8, x, z) != 0 || z[7] == -1 && BigInt_.asInterface(z, modulus)) {
            LimbArithmetic.read(8, 977, z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] product = new int[16];
        BigInt_.read(x, product);
        reduceProduct(product, z);
    }

    /**
     * Squares count times in all for count of 1 or more, reusing one product buffer; count 3
     * squares x, then z, then z again. A count of 0 or less still squares once.
     */
    public static void squareTimes(int[] x, int count, int[] z) {
        int[] product = new int[16];
        BigInt_.read(x, product);
        do {
            reduceProduct(product, z);
            count--;
            if (count > 0) {
                BigInt_.read(z, product);
            } else {
                return;
            }
        } while (count > 0);
    }
}
