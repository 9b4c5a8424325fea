package o;

public class BlockLengthException extends RuntimeException {
    public BlockLengthException() {
    }

    public BlockLengthException(String message) {
        super(message);
    }

    public BlockLengthException(String message, Throwable cause) {
        super(message, cause);
    }

    public BlockLengthException(Throwable cause) {
        super(cause);
    }
}
