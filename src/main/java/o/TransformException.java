package o;

/**
 * Written for the build (P1a): a byte transformation failed on its input.
 */
public class TransformException extends Exception {
    public TransformException(String message) {
        super(message);
    }
}
