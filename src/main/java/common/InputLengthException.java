package common;

/**
 * Thrown when a cipher's input is longer than its block allows (written from common.RsaCipher).
 */
public class InputLengthException extends RuntimeException {
    public InputLengthException(String message) {
        super(message);
    }
}
