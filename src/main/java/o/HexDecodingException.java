package o;

/**
 * Written for the build (P1a): hex decoding failed.
 */
public class HexDecodingException extends IllegalStateException {
    public HexDecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
