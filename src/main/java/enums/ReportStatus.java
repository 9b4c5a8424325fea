package enums;

/**
 * For its callers (SayadConfirmReportListActivity): the outcome of a
 * cheque confirmation as stored in a confirm report's chequeStatusStr. Its values are the accept
 * codes that the confirmation sends (SayadChequeAcceptViewModel: "1" accepts, "0" rejects).
 */
public enum ReportStatus {
    Accepted("1"),
    Rejected("0");

    public static final Companion Companion = new Companion();

    private final String value;

    ReportStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /** The accept code as a number (1 accepts, 0 rejects), as the confirmation request sends it. */
    public final int getCode() {
        return Integer.parseInt(value);
    }

    /** The status of an accept code; null for any other code. */
    public static ReportStatus fromCode(int code) {
        for (ReportStatus status : values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
