package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ValueMismatchReport extends support.MismatchReport {

    public ValueMismatchReport(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
