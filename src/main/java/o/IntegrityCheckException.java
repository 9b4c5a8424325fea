package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntegrityCheckException extends support.MismatchReport {

    public IntegrityCheckException(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
