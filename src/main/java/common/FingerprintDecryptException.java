package common;

/**
 * Thrown when the fingerprint decryption cipher cannot be set up.
 */
public final class FingerprintDecryptException extends Exception {
    /**
     * Carries neither a message nor a cause.
     */
    public FingerprintDecryptException() {
        super();
    }

    /**
     * Keeps the underlying keystore or cipher failure as cause.
     */
    public FingerprintDecryptException(String message, Throwable cause) {
        super(message, cause);
    }
}
