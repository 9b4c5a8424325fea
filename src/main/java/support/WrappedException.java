package support;

/**
 * Unchecked wrapper that carries a message and an original throwable.
 */
public final class WrappedException extends RuntimeException {
    private Throwable cause;

    /**
     * @param message String
     * @param cause   Throwable
     */
    public WrappedException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * @return Throwable
     */
    @Override
    public Throwable getCause() {
        // Returns the throwable given to the constructor, which may be null.
        return cause;
    }
}
