package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntMismatch extends support.MismatchReport {

    public IntMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
