/*
 * Copies a collection into an Object array, trusting the iterator rather than size(). Fewer
 * elements than size() reported means the result is trimmed; more means the array grows by about
 * half each time it fills. The second method uses the same fill-and-grow loop but follows the
 * Collection.toArray(T[]) contract: it reuses the caller's array when it is big enough and
 * otherwise takes the element type from it.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionToArray {
    /**
     * Returned for empty input, so every empty call gets this same instance back.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    public static final Object[] toArray(Collection<?> collection) {
        Intrinsics.checkNotNullParameter(collection, "");
        int size = collection.size();
        Object[] objArr;
        if (size != 0) {
            Iterator<?> iterator = collection.iterator();
            if (iterator.hasNext()) {
                objArr = new Object[size];
                int index = 0;
                while (true) {
                    int count = index + 1;
                    objArr[index] = iterator.next();
                    // count now equals the array length, so the array is full: it is returned
                    // as-is if the iterator is done, otherwise it grows, e.g. count 4 gives
                    // (4*3+1)>>>1 = 6.
                    if (count >= objArr.length) {
                        if (!iterator.hasNext()) {
                            return objArr;
                        }
                        // grow by about half, capped near the maximum array size
                        int newSize = count * 3 + 1 >>> 1;
                        // The unsigned shift keeps the formula right while count*3+1 fits in 32
                        // unsigned bits. From count 1,431,655,765 on it wraps, e.g. count
                        // 1,500,000,000 gives 102,516,352, which is not larger. The size is then
                        // pinned to 2147483645, or an OutOfMemoryError is thrown once count
                        // already reaches that.
                        if (newSize <= count) {
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                            newSize = 2147483645;
                        }
                        objArr = Arrays.copyOf(objArr, newSize);
                        Intrinsics.checkNotNullExpressionValue(objArr, "");
                    } else if (!iterator.hasNext()) {
                        // The iterator ran out before the array filled, so the result is trimmed
                        // to the count actually read.
                        objArr = Arrays.copyOf(objArr, count);
                        Intrinsics.checkNotNullExpressionValue(objArr, "");
                        return objArr;
                    }
                    index = count;
                }
            }
        }
        objArr = EMPTY_ARRAY;
        return objArr;
    }

    public static final Object[] toArray(Collection<?> collection, Object[] objArr) {
        Intrinsics.checkNotNullParameter(collection, "");
        int size = collection.size();
        int index = 0;
        // An empty collection returns objArr itself, with slot 0 set to null when the array has
        // one; an iterator that yields nothing despite a nonzero size takes the same path further
        // down.
        if (size == 0) {
            if (objArr.length > 0) {
                objArr[0] = null;
            }
        } else {
            Iterator<?> iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= objArr.length) {
                    result = objArr;
                } else {
                    // Reflection gives the new array objArr's runtime element type, so storing an
                    // element of another type throws ArrayStoreException.
                    Object newArray = Array.newInstance(objArr.getClass().getComponentType(), size);
                    Intrinsics.checkNotNull(newArray);
                    result = (Object[]) newArray;
                }
                while (true) {
                    int count = index + 1;
                    result[index] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            objArr = result;
                            return objArr;
                        }
                        // grow by about half, capped near the maximum array size
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                            newSize = 2147483645;
                        }
                        result = Arrays.copyOf(result, newSize);
                        Intrinsics.checkNotNullExpressionValue(result, "");
                    } else if (!iterator.hasNext()) {
                        // When the caller's array was used and still has room, the slot after the
                        // last element is set to null to mark the end; a grown or newly allocated
                        // array is instead trimmed to exactly count.
                        if (result == objArr) {
                            objArr[count] = null;
                            return objArr;
                        }
                        objArr = Arrays.copyOf(result, count);
                        Intrinsics.checkNotNullExpressionValue(objArr, "");
                        return objArr;
                    }
                    index = count;
                }
            }
            if (objArr.length > 0) {
                objArr[0] = null;
            }
        }
        return objArr;
    }
}
