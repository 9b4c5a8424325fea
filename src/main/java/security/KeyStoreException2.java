package security;

/**
 * For its callers (LoginActivity, CardPasswordActivity): the Android key store
 * failed while the fingerprint cipher was made; the message is shown to the user.
 */
public class KeyStoreException2 extends java.security.KeyStoreException {
    public KeyStoreException2(String message) {
        super(message);
    }

    public KeyStoreException2(String message, Throwable cause) {
        super(message, cause);
    }
}
