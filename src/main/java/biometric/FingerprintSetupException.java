package biometric;

/**
 * For its caller (ServicesActivity, which shows its message): setting fingerprint
 * login up failed (FingerprintHelper.createKey could not make the mode's key).
 */
public class FingerprintSetupException extends Exception {
    public FingerprintSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
