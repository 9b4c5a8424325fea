/*
 * Gathers array helpers for copying a range into another array, filling, concatenating int arrays
 * and sorting, each checking its array arguments for null first. The WithDefaults variants take a
 * bit mask in which a set bit replaces a passed argument with its default, then delegate to
 * ArrayOperations.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ArrayUtils extends BaseArrayUtils {
    public static final <T> List<T> asList(T[] array) {
        Intrinsics.checkNotNullParameter(array, "");
        List list = JvmArrays.asList(array);
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }

    // Bits 2, 4 and 8 of mask select the default for destinationOffset, startIndex and endIndex.
    public static Object[] copyIntoWithDefaults(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // Example: mask 12 (4 | 8) keeps destinationOffset but copies the whole source, from 0 to
        // source.length.
        return ArrayOperations.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static final <T> T[] copyInto(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(destination, "");
        // endIndex is exclusive, so the count is endIndex - startIndex; a negative count or a
        // range past either array makes System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static int[] copyIntArrayIntoWithDefaults(int[] source, int[] destination, int destinationOffset, int endIndex, int mask) {
        // Here startIndex is always 0; bit 2 zeroes the offset and bit 8 sets endIndex to
        // source.length, so mask 10 copies all of source to position 0.
        return ArrayOperations.copyIntArrayInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static final int[] copyIntArrayInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static float[] copyFloatArrayIntoWithDefaults(float[] source, float[] destination, int endIndex, int mask) {
        // Offset and start are always 0 and only bit 8 has effect, taking endIndex from
        // source.length.
        return ArrayOperations.copyFloatArrayInto(source, destination, 0, 0, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static final float[] copyFloatArrayInto(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static final <T> void fill(T[] array, T element, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fillIntArrayWithDefaults(int[] array, int value, int toIndex, int mask) {
        // In this fill variant bit 4, not bit 8, selects the default end, array.length; fromIndex
        // is always 0.
        ArrayOperations.fillIntArray(array, value, 0, (mask & 4) != 0 ? array.length : toIndex);
    }

    public static final void fillIntArray(int[] array, int value, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "");
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static final int[] plus(int[] array, int[] elements) {
        Intrinsics.checkNotNullParameter(array, "");
        Intrinsics.checkNotNullParameter(elements, "");
        int length = array.length;
        int otherLength = elements.length;
        // copyOf pads the tail with zeros, which the arraycopy then overwrites: {1, 2} plus {3}
        // gives {1, 2, 3}.
        int[] result = Arrays.copyOf(array, length + otherLength);
        System.arraycopy(elements, 0, result, length, otherLength);
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    public static final <T> void sort(T[] array) {
        Intrinsics.checkNotNullParameter(array, "");
        // Arrays of zero or one element are left untouched; otherwise the elements must be
        // mutually Comparable or the sort throws ClassCastException.
        if (array.length > 1) {
            Arrays.sort(array);
        }
    }

    public static final <T> void sortWith(T[] array, Comparator<? super T> comparator, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "");
        Intrinsics.checkNotNullParameter(comparator, "");
        // Only the range from 0 up to toIndex, exclusive, is sorted; later elements keep their
        // places.
        Arrays.sort(array, 0, toIndex, comparator);
    }
}
