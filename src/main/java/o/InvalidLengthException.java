package o;

public class InvalidLengthException extends RuntimeException {
    public InvalidLengthException() {
    }

    public InvalidLengthException(String message) {
        super(message);
    }

    public InvalidLengthException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidLengthException(Throwable cause) {
        super(cause);
    }
}
