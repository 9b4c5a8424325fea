package o;

/**
 * Written for the build (P1a): the padding of a decrypted block is not valid.
 */
public class PaddingException extends Exception {
    public PaddingException(String message) {
        super(message);
    }
}
