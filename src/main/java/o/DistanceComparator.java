/*
 * Orders BranchEntity objects by getDistance() so that the smaller distance comes first; the
 * activity passed to the constructor is not kept.
 */
package o;

import java.util.Comparator;

import mobile.banking.map.BranchEntity;

final class DistanceComparator implements Comparator {
    DistanceComparator(BranchMapActivity activity) {
    }

    public final int compare(Object branchEntity1, Object branchEntity2) {
        BranchEntity first = (BranchEntity) branchEntity1;
        // Boxing to Double uses Double.compareTo, which treats NaN as larger than every number.
        return Double.valueOf(first.getDistance()).compareTo(Double.valueOf(((BranchEntity) branchEntity2).getDistance()));
    }
}
