package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ResultMismatch extends support.MismatchReport {

    public ResultMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
