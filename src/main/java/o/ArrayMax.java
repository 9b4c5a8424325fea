/*
 * Returns the largest value in v by a linear scan, or Integer.MIN_VALUE when v is empty.
 */
package o;

final class ArrayMax {
    static int max(int[] v) {
        int result = Integer.MIN_VALUE;
        for (int value : v) {
            int next = result;
            if (value > result) {
                next = value;
            }
            result = next;
        }
        return result;
    }
}
