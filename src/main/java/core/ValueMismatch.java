package core;

import java.util.List;

/**
 * The integrity check's mismatch record under this package's name: support.MismatchReport.
 */
public final class ValueMismatch extends support.MismatchReport {

    public ValueMismatch(long actual, long expected, int kind) {
        super(actual, expected, kind);
    }

    /** What the check found beside the pair. */
    public List<?> details;

    public ValueMismatch(long actual, long expected, int kind, List<?> details) {
        super(actual, expected, kind);
        this.details = details;
    }
}
