package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntegrityChecker extends support.MismatchReport {

    public IntegrityChecker(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
