package o;

/**
 * Written for the build (P1a): an output buffer is too short for the operation.
 */
public class OutputLengthException extends DataLengthException {
    public OutputLengthException(String message) {
        super(message);
    }
}
