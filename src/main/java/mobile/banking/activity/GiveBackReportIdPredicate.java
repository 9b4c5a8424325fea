package mobile.banking.activity;

import java.util.function.Predicate;

import o.ChequeGiveBackReport;
import o.SayadChequeRegisterReport;

/**
 * Accepts the report whose id is the given one. kind 0: a cheque give-back report
 * (SayadGiveBackReportListActivity); kind 1: a cheque register report
 * (SayadRegisterReportListActivity).
 */
final class GiveBackReportIdPredicate implements Predicate<Object> {
    private final int id;
    private final int kind;

    GiveBackReportIdPredicate(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public boolean test(Object report) {
        if (kind == 0) {
            return ((int) ((ChequeGiveBackReport) report).getId()) == id;
        }
        return ((int) ((SayadChequeRegisterReport) report).getId()) == id;
    }
}
