package o;

/**
 * Encoding or decoding failed.
 */
public class CodecException extends Exception {
    public CodecException() {
    }

    public CodecException(String message) {
        super(message);
    }

    public CodecException(String message, Throwable cause) {
        super(message, cause);
    }
}
