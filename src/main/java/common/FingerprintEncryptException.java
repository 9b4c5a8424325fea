package common;

/**
 * For its caller (FingerprintHelper): thrown when the fingerprint encryption cipher cannot be set up.
 */
public final class FingerprintEncryptException extends Exception {
    public FingerprintEncryptException(String message, Throwable cause) {
        super(message, cause);
    }
}
