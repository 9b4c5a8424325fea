package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ChecksumMismatch extends support.MismatchReport {

    public ChecksumMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
