package security;

/**
 * For its callers (LoginActivity, CardPasswordActivity): the fingerprint key can't
 * give a cipher (for example, it was invalidated by a new enrolment); the message is shown to the user.
 */
public class FingerprintException extends Exception {
    public FingerprintException(String message) {
        super(message);
    }

    public FingerprintException(String message, Throwable cause) {
        super(message, cause);
    }
}
