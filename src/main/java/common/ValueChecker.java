package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ValueChecker extends support.MismatchReport {

    public ValueChecker(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
