package support;

/**
 * Logging calls left in the support classes; every method has an empty body, so calls do nothing.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log() {
    }

    public static void logError() {
    }

    public static void logWarning() {
    }

    public static void report() {
    }

    public static void logDemoMode() {
    }

    public static void logStandardMode() {
    }
}
