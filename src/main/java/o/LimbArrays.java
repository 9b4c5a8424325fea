package o;

/**
 * Helpers on little-endian arrays of 32-bit limbs.
 */
public final class LimbArrays {
    private LimbArrays() {
    }

    /**
     * Adds one at limb zPos of the len-limb number at z[zOff..], carrying upwards; returns the carry
     * out of the top limb (0 or 1).
     */
    public static int incrementAt(int len, int[] z, int zOff, int zPos) {
        for (int i = zPos; i < len; ++i) {
            if (++z[zOff + i] != 0) {
                return 0;
            }
        }
        return 1;
    }
}
