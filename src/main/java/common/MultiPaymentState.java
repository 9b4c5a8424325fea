package common;

/**
 * For its caller (BillPaymentReportActivity's resend of a group payment): whether
 * several bills may be paid in one payment, as the bill screens last took it from the session's
 * multi-payment flag (SessionData.multiPaymentFlag "1").
 */
public final class MultiPaymentState {
    public static boolean enabled;

    private MultiPaymentState() {
    }

    public static void update(boolean enabled) {
        MultiPaymentState.enabled = enabled;
    }
}
