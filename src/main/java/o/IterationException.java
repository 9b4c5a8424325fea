package o;

public class IterationException extends RuntimeException {
    public IterationException() {
    }

    public IterationException(String message) {
        super(message);
    }

    public IterationException(String message, Throwable cause) {
        super(message, cause);
    }

    public IterationException(Throwable cause) {
        super(cause);
    }
}
