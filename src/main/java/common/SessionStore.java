package common;

/**
 * Written for the build from its callers (UserInfo and UserCustomerInfo, which copy the current
 * customer and the encryption flag into a request): the customer of the session that is open; null while nobody is
 * logged in.
 */
public final class SessionStore {
    public static String customerNumber;
    public static String currentCustomerId;
    /** "1" when the session's requests are encrypted. */
    private static String encryptionFlag;

    private SessionStore() {
    }

    public static String getEncryptionFlag() {
        return encryptionFlag;
    }
}
