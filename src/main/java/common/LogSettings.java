package common;

/**
 * For its caller (AddBillActivity, which turns the app's logging on or off by the
 * configuration's log flag before it submits a bill): whether logging is on.
 */
public final class LogSettings {
    private static boolean enabled;

    private LogSettings() {
    }

    public static void setEnabled(boolean enabled) {
        LogSettings.enabled = enabled;
    }
}
