package common;

/**
 * For its callers (UserInfo and UserCustomerInfo, which copy the current
 * customer and the encryption flag into a request): the customer of the session that is open; null while nobody is
 * logged in.
 */
public final class SessionStore {
    public static String customerNumber;
    public static String currentCustomerId;
    /** "1" when the session's requests are encrypted. */
    private static String encryptionFlag;

    /** The session key that the requests send when it is not sent encrypted. */
    public static String defaultSessionKey;
    /** The session key as the server gave it encrypted (when the encryption flag is "1"). */
    private static String encryptedSessionKey;

    private SessionStore() {
    }

    public static String getEncryptedSessionKey() {
        return encryptedSessionKey;
    }

    public static String getEncryptionFlag() {
        return encryptionFlag;
    }
}
