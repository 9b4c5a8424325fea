package o;

public class ValueReadException extends RuntimeException {
    public ValueReadException() {
    }

    public ValueReadException(String message) {
        super(message);
    }

    public ValueReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValueReadException(Throwable cause) {
        super(cause);
    }
}
