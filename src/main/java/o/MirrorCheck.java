package o;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class MirrorCheck extends support.MismatchReport {

    public MirrorCheck(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
