package mobile.banking.activity;

import core.BaseLambda;
import core.SayadTransferReport;
import o.SingleArgFunction;

final class SayadTransferReportListActivity$IdMatcher extends BaseLambda implements SingleArgFunction {
    private int id;

    @Override
    public final Object invoke(Object record) {
        SayadTransferReport report = (SayadTransferReport) record;
        return Boolean.valueOf(((int) report.id) == this.id);
    }

    SayadTransferReportListActivity$IdMatcher(int i) {
        super(1);
        this.id = i;
    }
}
