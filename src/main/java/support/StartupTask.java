package support;

/**
 * Work handed over at the end of the start screen's set-up (for its caller, StartActivity,
 * which passes none): runs the given step at once, if any.
 */
public final class StartupTask {
    public StartupTask(Runnable next) {
        if (next != null) {
            next.run();
        }
    }
}
