package o;

/**
 * Hex decoding failed.
 */
public class HexDecodingException extends IllegalStateException {
    public HexDecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
