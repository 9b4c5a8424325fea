package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class Mismatch extends support.MismatchReport {

    public Mismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
