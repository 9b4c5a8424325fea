/*
 * Presents an int array as a read-only random-access list of boxed Integers without copying it, so
 * later writes to the array show through the list. Searches accept only Integer arguments.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.RandomAccess;

public final class ArrayUtils$IntArrayList extends ReadOnlyList implements RandomAccess {
    private int[] elements;

    public ArrayUtils$IntArrayList(int[] array) {
        this.elements = array;
    }

    @Override
    public final boolean contains(Object element) {
        // A Long or Short holding the same number is still rejected, since only an Integer passes
        // this check.
        if (!(element instanceof Integer)) {
            return false;
        }
        int value = ((Number) element).intValue();
        int[] array = this.elements;
        Intrinsics.checkNotNullParameter(array, "");
        return ArrayOperations.indexOf(array, value) >= 0;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = ((Number) element).intValue();
        return ArrayOperations.indexOf(this.elements, value);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = ((Number) element).intValue();
        int[] array = this.elements;
        Intrinsics.checkNotNullParameter(array, "");
        // Scans from the last slot down, so for {4, 7, 4} and value 4 it returns 2; an empty array
        // returns -1 at once.
        int index = array.length - 1;
        if (index < 0) {
            return -1;
        }
        while (true) {
            int previous = index - 1;
            if (value == array[index]) {
                return index;
            }
            if (previous < 0) {
                return -1;
            }
            index = previous;
        }
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.elements.length == 0;
    }

    @Override
    public final Object get(int index) {
        // The int is autoboxed to an Integer; an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return this.elements[index];
    }
}
