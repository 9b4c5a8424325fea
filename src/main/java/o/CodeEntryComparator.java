package o;

import java.util.Comparator;

import common.Loan;
import mobile.banking.entity.Entity;

/**
 * For its caller (o.SplitCodeHelper.loadEntries): orders the saved loans of
 * the loan list by their place in the list (common.Loan.order), smallest first.
 */
public final class CodeEntryComparator implements Comparator<Entity> {
    @Override
    public int compare(Entity first, Entity second) {
        return Integer.compare(((Loan) first).order, ((Loan) second).order);
    }
}
