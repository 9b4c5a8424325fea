package support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public class CollectionUtils extends CollectionUtilsBase {

    /**
     * Returns the number of elements in this collection if the receiver is a collection, or null otherwise.
     */
    public static final <T> Integer sizeOrNull(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "");
        // Only a Collection reports its size without iterating, so any other Iterable yields null
        // rather than a count, keeping "unknown" distinct from zero.
        if (iterable instanceof Collection) {
            return ((Collection<? extends T>) iterable).size();
        } else {
            return null;
        }
    }

    /**
     * Returns the number of elements in this collection, or defaultValue if the receiver is not a Collection.
     */
    public static final <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultValue) {
        Intrinsics.checkNotNullParameter(iterable, "");
        // Any non-Collection Iterable returns defaultValue, even if it would yield elements.
        return (iterable instanceof Collection) ? ((Collection<? extends T>)iterable).size() : defaultValue;
    }
}
