package mobile.banking.util;

/**
 * For its caller (mobile.banking.request.LoanOwnerRequest.getSessionExpiredMessage): the
 * loan owner inquiry that the session's expiry cut off, kept so that it can be asked again after the next
 * login.
 */
public final class LoanOwnerUtil {
    /** The owner id (loan number) of the inquiry that was cut off; null when none is pending. */
    public static String pendingOwnerId;

    private LoanOwnerUtil() {
    }

    public static void save(String ownerId) {
        pendingOwnerId = ownerId;
    }
}
