package util;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class TamperReport extends support.MismatchReport {

    public TamperReport(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
