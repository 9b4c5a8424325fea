package internal;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntegrityCheck extends support.MismatchReport {

    public IntegrityCheck(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
