package o;

/**
 * The padding of a decrypted block is not valid.
 */
public class PaddingException extends Exception {
    public PaddingException(String message) {
        super(message);
    }
}
