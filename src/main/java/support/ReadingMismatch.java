package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ReadingMismatch extends support.MismatchReport {

    public ReadingMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
