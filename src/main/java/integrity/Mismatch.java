package integrity;

import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Made when the push SDK's integrity check finds a checksum that differs from the expected one; it
 * records the pair and logs it.
 */
public final class Mismatch {
    private static final String TAG = "Mismatch";

    public final long actual;
    public final long expected;
    public final int kind;
    /** What the check found beside the pair (for example the signatures it read). */
    public final List<?> details;

    public Mismatch(long actual, long expected, int kind) {
        this(actual, expected, kind, Collections.emptyList());
    }

    public Mismatch(long actual, long expected, int kind, List<?> details) {
        this.details = details;
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
        Log.w(TAG, "integrity mismatch (kind " + kind + "): " + actual + " != " + expected);
    }
}
