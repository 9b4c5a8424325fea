package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ReflectionGuard extends support.MismatchReport {

    public ReflectionGuard(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
