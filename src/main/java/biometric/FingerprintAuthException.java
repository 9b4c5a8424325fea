package biometric;

/**
 * For its caller (ServicesActivity.setupFingerprint, which shows its message): the
 * fingerprint prompt could not be started.
 */
public class FingerprintAuthException extends Exception {
    public FingerprintAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
