package o;

public class NoMoreElementsException extends RuntimeException {
    public NoMoreElementsException() {
    }

    public NoMoreElementsException(String message) {
        super(message);
    }

    public NoMoreElementsException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoMoreElementsException(Throwable cause) {
        super(cause);
    }
}
