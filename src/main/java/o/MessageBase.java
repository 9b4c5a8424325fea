package o;

/**
 * Base of a message that carries an optional text.
 */
public abstract class MessageBase {
    public String message;

    protected MessageBase() {
    }

    protected MessageBase(String message) {
        this.message = message;
    }
}
