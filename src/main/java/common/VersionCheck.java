package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class VersionCheck extends support.MismatchReport {

    public VersionCheck(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
