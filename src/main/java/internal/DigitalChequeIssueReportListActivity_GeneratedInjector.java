package internal;

/**
 * For its one caller, mobile.banking.activity.Hilt_DigitalChequeIssueReportListActivity: the Hilt
 * injector of DigitalChequeIssueReportListActivity, the interface that the screen's generated activity component implements
 * (Hilt_DigitalChequeIssueReportListActivity casts its component to it; the caller uses no member of it).
 */
public interface DigitalChequeIssueReportListActivity_GeneratedInjector {
}
