package o;

/**
 * Written for the build (P1a): encoding or decoding failed.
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
