package common;

/**
 * Written for the build from its callers (ReportListActivity and the report lists on it,
 * BillPaymentReportActivity, the request classes that store their report): the store of one kind
 * of transaction report, a RecordTable with the report lists' names for deleting one report and
 * all of them.
 */
public class ReportManager extends RecordTable {

    public ReportManager(String name) {
        super(name);
    }

    public void deleteReport(mobile.banking.entity.Entity report) {
        delete(report);
    }

    public void deleteAll() {
        clear();
    }
}
