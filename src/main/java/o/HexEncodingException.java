package o;

/**
 * Hex encoding failed.
 */
public class HexEncodingException extends IllegalStateException {
    public HexEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
