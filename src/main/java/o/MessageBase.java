package o;

/**
 * Written for the build (P1a): base of a message that carries an optional text.
 */
public abstract class MessageBase {
    public String message;

    protected MessageBase() {
    }

    protected MessageBase(String message) {
        this.message = message;
    }
}
