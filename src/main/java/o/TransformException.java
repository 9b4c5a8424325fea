package o;

/**
 * A byte transformation failed on its input.
 */
public class TransformException extends Exception {
    public TransformException(String message) {
        super(message);
    }
}
