package support;

/**
 * For its caller (DigitalReportDetailsActivity): the states of a digital
 * transfer report as its status text names them; the report screen marks a done, failed or
 * uncertain transfer with its watermark.
 */
public enum ReportStatus {
    DONE,
    FAILED,
    UNCERTAIN
}
