package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class RangeCheck extends support.MismatchReport {

    public RangeCheck(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
