package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ValueCheck extends support.MismatchReport {

    public ValueCheck(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
