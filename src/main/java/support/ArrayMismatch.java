package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ArrayMismatch extends support.MismatchReport {

    public ArrayMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
