package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntegrityMismatch extends support.MismatchReport {

    public IntegrityMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
