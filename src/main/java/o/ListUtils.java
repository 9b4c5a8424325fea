/*
 * Returns a fixed-size List backed by the array; writes pass through.
 */
package o;

import java.util.Arrays;
import java.util.List;

final class ListUtils {
    static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
