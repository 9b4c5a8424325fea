/*
 * ClassCastException subtype with no added behaviour, built with or without a message.
 */
package o;

public final class InvalidCastException extends ClassCastException {
    public InvalidCastException() {
    }

    public InvalidCastException(String str) {
        super(str);
    }
}
