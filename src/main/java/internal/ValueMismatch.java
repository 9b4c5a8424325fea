package internal;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ValueMismatch extends support.MismatchReport {

    public ValueMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
