package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ValidationMismatch extends support.MismatchReport {

    public ValidationMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
