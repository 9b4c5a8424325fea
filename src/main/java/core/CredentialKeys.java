package core;

/**
 * For its caller (AppSessionManager.clearUserData, which removes the key from the
 * default preferences): the name of the preference that keeps the saved credential of a login mode,
 * card login (true) or user-name login (false).
 */
public final class CredentialKeys {
    private CredentialKeys() {
    }

    public static String key(boolean cardLogin) {
        return "saved_credential_" + (cardLogin ? "card" : "user");
    }
}
