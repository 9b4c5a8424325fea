package util;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class MismatchInfo extends support.MismatchReport {

    public MismatchInfo(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
