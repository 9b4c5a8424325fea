package util;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ValidationFailure extends support.MismatchReport {

    public ValidationFailure(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
