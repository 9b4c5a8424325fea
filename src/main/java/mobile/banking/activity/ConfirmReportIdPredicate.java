package mobile.banking.activity;

import java.util.function.Predicate;

import mobile.banking.database.entity.sayad.PichakChequeConfirmReport;

/**
 * Accepts the cheque confirm report whose id is the given one (SayadConfirmReportListActivity
 * removes it from its items).
 */
final class ConfirmReportIdPredicate implements Predicate<PichakChequeConfirmReport> {
    private final int id;

    ConfirmReportIdPredicate(int id) {
        this.id = id;
    }

    @Override
    public boolean test(PichakChequeConfirmReport report) {
        return ((int) report.id) == id;
    }
}
