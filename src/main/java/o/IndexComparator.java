/*
 * Orders DepositNode records ascending by index by subtracting the two values; loadNodes sorts
 * with it.
 */
package o;

import java.util.Comparator;

final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        DepositNode deposit1 = (DepositNode) o1;
        DepositNode deposit2 = (DepositNode) o2;
        return deposit1.index - deposit2.index;
    }
}
