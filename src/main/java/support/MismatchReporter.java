package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class MismatchReporter extends support.MismatchReport {

    public MismatchReporter(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
