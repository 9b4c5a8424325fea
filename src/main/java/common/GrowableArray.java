/*
 * Array of atomic slots that grows when a write lands past its end. Each larger copy is published
 * through a volatile field, so readers see either the old array or the new one whole.
 */
package common;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.ranges.RangesKt;

public final class GrowableArray<T> {

    public volatile AtomicReferenceArray<T> array;

    public GrowableArray(int length) {
        array = new AtomicReferenceArray<>(length);
    }

    public final void set(int index, T value) {

        AtomicReferenceArray<T> currentArray = array;
        int currentLength = currentArray.length();

        if(index < currentLength) {
            currentArray.set(index, value); // replace an element of current array
        } else {
            // The new size is at least double the old length and large enough for the index. With
            // length 4, set(9) gives max(10, 8) = 10 and set(5) gives max(6, 8) = 8. A negative
            // index takes the first branch and throws there.
            int size = RangesKt.coerceAtLeast(index + 1, currentLength << 1);
            AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(size);

            // copy elements from current to the new array

            for (int i = 0; i < currentLength; ++i) {
                newArray.set(i, currentArray.get(i));
            }

            newArray.set(index, value);

            // make the current array visible

            array = newArray;
        }
    }
}
