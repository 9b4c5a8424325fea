/*
 * Compares two objects by applying a series of property getters in order and returning the first
 * nonzero comparison of the extracted values. Earlier getters take priority, and 0 is returned
 * only when every property ties.
 */
package o;

import java.util.Comparator;

public final class PropertyComparator implements Comparator {
    private PropertyGetter[] getters;

    @Override
    public final int compare(Object o1, Object o2) {
        PropertyGetter[] getters = this.getters;
        // The empty check runs on every compare call, not once at construction.
        ArgumentChecks.checkNotEmpty(getters, "");
        for (PropertyGetter propertyGetter : getters) {
            // Each getter's result must be Comparable or the cast throws.
            int compare = ComparableUtils.compare((Comparable) propertyGetter.invoke(o1), (Comparable) propertyGetter.invoke(o2));
            if (compare != 0) {
                return compare;
            }
        }
        return 0;
    }

    public PropertyComparator(PropertyGetter[] getters) {
        this.getters = getters;
    }
}
