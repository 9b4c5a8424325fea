package support;

import android.util.Log;

/**
 * Made when an integrity check finds a value that differs from the expected one; it records the
 * pair and logs it before the check throws.
 */
public class MismatchReport {
    private static final String TAG = "MismatchReport";

    public final long actual;
    public final long expected;
    public final int kind;

    public MismatchReport(long actual, long expected, int kind) {
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
        Log.w(TAG, "integrity mismatch (kind " + kind + "): " + actual + " != " + expected);
    }

    /** As above, with the details that the check gathered about the mismatch (logged with it). */
    public MismatchReport(long actual, long expected, int kind, java.util.List<?> details) {
        this(actual, expected, kind);
        Log.w(TAG, "details: " + details);
    }
}
