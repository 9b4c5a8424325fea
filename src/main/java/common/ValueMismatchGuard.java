package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ValueMismatchGuard extends support.MismatchReport {

    public ValueMismatchGuard(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
