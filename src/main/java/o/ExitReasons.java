/*
 * Supplies two shared ExitReason instances through static accessors and converts milliseconds to
 * nanoseconds without overflow.
 */
package o;

public final class ExitReasons {
    /**
     * Created once when the class loads, so each accessor call returns the same instance.
     */
    private static final ExitReason removedTask = new ExitReason("REMOVED_TASK");
    private static final ExitReason closedEmpty = new ExitReason("CLOSED_EMPTY");

    public static final ExitReason removedTask() {
        return removedTask;
    }

    public static final ExitReason closedEmpty() {
        return closedEmpty;
    }

    // Milliseconds to nanoseconds, saturating at Long.MAX_VALUE; non-positive values give 0.
    public static final long millisToNanos(long millis) {
        // The cutoff keeps 1000000L * millis from overflowing; for example, 1500 gives 1500000000,
        // and 9223372036855 returns Long.MAX_VALUE.
        return millis > 0L ? millis >= 9223372036854L ? Long.MAX_VALUE : 1000000L * millis : 0L;
    }
}
