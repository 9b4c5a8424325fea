/*
 * NullPointerException subtype with no added behaviour, built with or without a message.
 */
package o;

public final class MissingValueException extends NullPointerException {
    public MissingValueException() {
    }

    public MissingValueException(String str) {
        super(str);
    }
}
