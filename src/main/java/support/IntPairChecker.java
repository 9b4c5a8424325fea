package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntPairChecker extends support.MismatchReport {

    public IntPairChecker(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
