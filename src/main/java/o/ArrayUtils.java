/*
 * Generic array helpers: newArray builds an Object-backed array of n slots and rejects negative n;
 * fill sets indices from i up to n, exclusive, to null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayUtils {
    public static final <E> E[] newArray(final int n) {
        if (n >= 0) {
            return (E[]) new Object[n];
        }
        final String s = "capacity must be non-negative.".toString();
        throw new IllegalArgumentException(s);
    }

    public static final <E> void fill(final E[] array, int i, final int n) {
        Intrinsics.checkNotNullParameter(array, "");
        while (i < n) {Intrinsics.checkNotNullParameter(array, ""); array[i] = null; ++i;}
    }
}
