package o;

/**
 * Written for the build (P1a): an input buffer is too short for the operation.
 */
public class DataLengthException extends RuntimeException {
    public DataLengthException(String message) {
        super(message);
    }
}
