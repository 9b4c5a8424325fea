package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ConsistencyCheck extends support.MismatchReport {

    public ConsistencyCheck(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
