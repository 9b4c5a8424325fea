package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ArithmeticCheck extends support.MismatchReport {

    public ArithmeticCheck(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
