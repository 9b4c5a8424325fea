package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class CheckFailure extends support.MismatchReport {

    public CheckFailure(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
