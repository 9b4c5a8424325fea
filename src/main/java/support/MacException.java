package support;

/**
 * Thrown by MAC and byte generators (Generator, SipHash) when they cannot produce output.
 */
public class MacException extends RuntimeException {
    public MacException() {
    }

    public MacException(String message) {
        super(message);
    }
}
