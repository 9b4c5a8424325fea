package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IntegrityFailure extends support.MismatchReport {

    public IntegrityFailure(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
