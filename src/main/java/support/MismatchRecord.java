package support;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class MismatchRecord extends support.MismatchReport {

    public MismatchRecord(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
