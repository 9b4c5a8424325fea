package support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSorter extends ListSorterBase {

    /**
     * Sorts this mutable list in-place according to the order specified by the given [comparator].
     */
    public static final <T> void sort(List<T> list, Comparator<? super T> comparator) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(comparator, "");
        // Lists of zero or one element are left untouched, so the comparator is never called for
        // them.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
