package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class VersionMismatchException extends support.MismatchReport {

    public VersionMismatchException(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
