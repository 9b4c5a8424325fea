/*
 * Predicate that returns, as a Boolean, whether a cheque transfer report's id, narrowed to int,
 * equals the id given at construction.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Lambda;
import o.SayadChequeTransferReport;
import o.SingleArgFunction;

final class SayadTransferReportListActivity$IdMatcher extends Lambda implements SingleArgFunction {
    private int id;

    @Override
    public final Object invoke(Object record) {
        SayadChequeTransferReport report = (SayadChequeTransferReport) record;
        // Narrowing can wrap, so a long id of 4294967301 becomes 5 and matches an id of 5.
        return Boolean.valueOf(((int) report.id) == this.id);
    }

    SayadTransferReportListActivity$IdMatcher(int i) {
        super(1);
        this.id = i;
    }
}
