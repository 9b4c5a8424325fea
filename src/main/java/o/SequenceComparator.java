/*
 * Orders Deposit objects ascending by getSequence() by subtracting the two values;
 * buildDepositItems sorts with it before building rows.
 */
package o;

import java.util.Comparator;

import mobile.banking.entity.Deposit;

final class SequenceComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Deposit deposit1 = (Deposit) o1;
        Deposit deposit2 = (Deposit) o2;
        return deposit1.getSequence() - deposit2.getSequence();
    }
}
