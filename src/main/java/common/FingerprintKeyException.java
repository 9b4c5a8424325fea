package common;

/**
 * Thrown when fingerprint key cannot be generated on this device.
 */
public final class FingerprintKeyException extends Exception {
    /**
     * Carries neither a message nor a cause.
     */
    public FingerprintKeyException() {
        super();
    }

    /**
     * Keeps the underlying keystore or generator failure as cause.
     */
    public FingerprintKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
