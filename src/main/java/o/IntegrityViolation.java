package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport, with
 * the texts the check found beside the values (logged with them).
 */
public final class IntegrityViolation extends support.MismatchReport {

    public IntegrityViolation(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }

    public IntegrityViolation(long actual, long expected, int kind, java.util.List<?> details) {
        super(actual, expected, kind);
        android.util.Log.w("MismatchReport", "details: " + details);
    }
}
