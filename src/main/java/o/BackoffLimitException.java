package o;

public class BackoffLimitException extends RuntimeException {
    public BackoffLimitException() {
    }

    public BackoffLimitException(String message) {
        super(message);
    }

    public BackoffLimitException(String message, Throwable cause) {
        super(message, cause);
    }

    public BackoffLimitException(Throwable cause) {
        super(cause);
    }
}
