package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class MismatchException extends support.MismatchReport {

    public MismatchException(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
