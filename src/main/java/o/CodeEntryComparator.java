package o;

import java.util.Comparator;

import common.Loan;
import mobile.banking.entity.Entity;

/**
 * Written for the build from its caller (o.SplitCodeHelper.loadEntries): orders the saved loans of other people
 * by their place in the list (common.Loan.order), lowest first; records of other kinds go last.
 */
public final class CodeEntryComparator implements Comparator<Entity> {
    @Override
    public int compare(Entity first, Entity second) {
        return Integer.compare(orderOf(first), orderOf(second));
    }

    private static int orderOf(Entity entity) {
        return entity instanceof Loan ? ((Loan) entity).order : Integer.MAX_VALUE;
    }
}
