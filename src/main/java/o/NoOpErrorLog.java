package o;

/**
 * Logging call left in the screens; its body is empty, so the call
 * does nothing (like support.ErrorLogger).
 */
public final class NoOpErrorLog {
    private NoOpErrorLog() {
    }

    public static void onTransact() {
    }
}
