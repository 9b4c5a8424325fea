/*
 * Counts occurrences of int values and reports the values that share the highest count.
 */
package support;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class ValueCounter {
    private final Map<Integer, Integer> counts = new HashMap();

    final void increment(int num) {
        Integer count = this.counts.get(Integer.valueOf(num));

        // A value not seen before starts at 0, so its first increment stores 1.
        this.counts.put(num, (count == null ? 0 : count.intValue()) + 1);
    }

    // Returns every value that has the highest count.
    final int[] mode() {
        // Starting at -1 lets the first entry's count, which is at least 1, always become the
        // maximum.
        int i = -1;
        Collection collection = new ArrayList();

        for (Map.Entry next : this.counts.entrySet()) {

            if (((Integer) next.getValue()).intValue() > i) {
                i = ((Integer) next.getValue()).intValue();

                // A higher count discards the values collected so far; an equal count adds to
                // them.
                collection.clear();
                collection.add(next.getKey());
            } else if (((Integer) next.getValue()).intValue() == i) {
                collection.add(next.getKey());
            }
        }

        // An empty counter gives an empty array, and the order of tied values follows HashMap
        // iteration order.
        return CollectionsKt.toIntArray(collection);
    }
}
