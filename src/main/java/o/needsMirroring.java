package o;

/**
 * The integrity check's mismatch record under the renamer's name: support.MismatchReport.
 */
public final class needsMirroring extends support.MismatchReport {

    public needsMirroring(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
