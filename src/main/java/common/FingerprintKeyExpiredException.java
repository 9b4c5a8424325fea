package common;

/**
 * For its caller (FingerprintHelper): thrown when the fingerprint key has expired (its message says what the user must do).
 */
public final class FingerprintKeyExpiredException extends Exception {
    public FingerprintKeyExpiredException(String message, Throwable cause) {
        super(message, cause);
    }
}
