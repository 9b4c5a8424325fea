package support;

/**
 * Made when an integrity check finds that two values that must match differ (the caller throws
 * right after); the last one is kept for whoever looks into the failure.
 */
public final class TamperReport {
    public static TamperReport last;

    public final int actual;
    public final int expected;
    public final int kind;

    public TamperReport(int actual, int expected, int kind) {
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
        last = this;
    }
}
