package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntegrityViolation extends support.MismatchReport {

    public IntegrityViolation(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
