package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntegrityReport extends support.MismatchReport {

    public IntegrityReport(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
