package internal;

/**
 * Written for the build (P4b) from its one caller, mobile.banking.activity.Hilt_DigitalChequeIssueReportListActivity: the Hilt
 * injector of DigitalChequeIssueReportListActivity, the interface that the screen's generated activity component implements
 * (Hilt_DigitalChequeIssueReportListActivity casts its component to it; the caller uses no member of it).
 */
public interface DigitalChequeIssueReportListActivity_GeneratedInjector {
}
