package guard;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class MismatchReport extends support.MismatchReport {

    public MismatchReport(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }
}
