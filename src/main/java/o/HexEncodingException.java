package o;

/**
 * Written for the build (P1a): hex encoding failed.
 */
public class HexEncodingException extends IllegalStateException {
    public HexEncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
