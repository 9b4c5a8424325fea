package mobile.banking.activity;

import java.util.function.Predicate;

import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport;

/**
 * Accepts the digital cheque issue report whose id is the given one
 * (DigitalChequeIssueReportListActivity removes it from its list); kind 0 is the only one called.
 */
final class ReportIdPredicate implements Predicate<DigitalChequeIssueModelReport> {
    private final int id;
    private final int kind;

    ReportIdPredicate(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public boolean test(DigitalChequeIssueModelReport report) {
        return ((int) report.id) == id;
    }
}
