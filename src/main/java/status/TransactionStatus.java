package status;

/**
 * For its caller (ReportListFromDBActivity): the states of a stored report;
 * the list shows done and uncertain reports with the success icon, failed ones with the failure
 * icon and any other with the suspended icon.
 */
public enum TransactionStatus {
    DONE,
    FAILED,
    UNCERTAIN,
    UNKNOWN
}
