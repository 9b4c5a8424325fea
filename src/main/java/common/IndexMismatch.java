package common;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class IndexMismatch extends support.MismatchReport {

    public IndexMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
