/*
 * Finds which segment of a SegmentedBytes holds a byte position by binary search over its
 * directory, limited to the first segments.length entries.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentSearch {
    /**
     * Returns the index of value in the sorted range [fromIndex, toIndex), or -(insertion point) -
     * 1 when value is absent.
     */
    private static final int binarySearch(int[] array, int value, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "");
        int low = fromIndex;
        int high = toIndex - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -low - 1;
    }

    /**
     * With a directory starting [3, 7], pos 2 searches 3 and hits slot 0, while pos 3 searches 4,
     * gets -2, and ~(-2) gives 1.
     */
    public static final int lookup(SegmentedBytes segmentedBytes, int pos) {
        Intrinsics.checkNotNullParameter(segmentedBytes, "");
        int index = binarySearch(segmentedBytes.directory, pos + 1, 0, ((Object[]) segmentedBytes.segments).length);
        return index < 0 ? ~index : index;
    }
}
