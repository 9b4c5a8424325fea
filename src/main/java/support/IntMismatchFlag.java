package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntMismatchFlag extends support.MismatchReport {

    public IntMismatchFlag(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
