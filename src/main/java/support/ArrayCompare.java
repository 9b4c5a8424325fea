package support;

import java.util.Arrays;

/**
 * Compares int arrays element by element.
 */
public final class ArrayCompare {
    private ArrayCompare() {
    }

    public static boolean equal(int[] a, int[] b) {
        return Arrays.equals(a, b);
    }
}
