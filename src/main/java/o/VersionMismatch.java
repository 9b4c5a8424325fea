package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class VersionMismatch extends support.MismatchReport {

    public VersionMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
